/*
 * Action0 used by doOnSubscribe on the unit-order request in HomeFragment.loadHomeData; when that
 * request is subscribed it opens the loading dialog through showOrdersLoading.
 */
package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to showOrdersLoading().
 */
final class HomeOrdersLoadingAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeOrdersLoadingAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new instance on every call.
     */
    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeOrdersLoadingAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeOrdersLoadingAction(fragment);
    }

    @Override
    public void call() {
        fragment.showOrdersLoading();
    }
}
