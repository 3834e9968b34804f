package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onOrdersError().
 */
final class HomeInitAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeInitAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeInitAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeInitAction(fragment);
    }

    @Override
    public void call() {
        fragment.onOrdersError();
    }
}
