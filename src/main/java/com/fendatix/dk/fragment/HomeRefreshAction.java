package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to onMemberError().
 */
final class HomeRefreshAction implements c.d.b_2 {
    private final HomeFragment fragment;

    private HomeRefreshAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.b_2 create(HomeFragment fragment) {
        return new HomeRefreshAction(fragment);
    }

    private static c.d.b_2 createInternal(HomeFragment fragment) {
        return new HomeRefreshAction(fragment);
    }

    @Override
    public void call() {
        fragment.onMemberError();
    }
}
