package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onMessageError().
 */
final class HomeSetupAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeSetupAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeSetupAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeSetupAction(fragment);
    }

    @Override
    public void call() {
        fragment.onMessageError();
    }
}
