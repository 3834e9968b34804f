package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onMemberError().
 */
final class HomeRefreshAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeRefreshAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeRefreshAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeRefreshAction(fragment);
    }

    @Override
    public void call() {
        fragment.onMemberError();
    }
}
