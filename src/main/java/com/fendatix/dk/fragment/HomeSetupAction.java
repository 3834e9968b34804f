package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onMessageError().
 */
final class HomeSetupAction implements c.d.b_2 {
    private final HomeFragment fragment;

    private HomeSetupAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.b_2 create(HomeFragment fragment) {
        return new HomeSetupAction(fragment);
    }

    private static c.d.b_2 createInternal(HomeFragment fragment) {
        return new HomeSetupAction(fragment);
    }

    @Override
    public void call() {
        fragment.onMessageError();
    }
}
