package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onOrdersError().
 */
final class HomeInitAction implements c.d.b_2 {
    private final HomeFragment fragment;

    private HomeInitAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.b_2 create(HomeFragment fragment) {
        return new HomeInitAction(fragment);
    }

    private static c.d.b_2 createInternal(HomeFragment fragment) {
        return new HomeInitAction(fragment);
    }

    @Override
    public void call() {
        fragment.onOrdersError();
    }
}
