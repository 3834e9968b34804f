/*
 * Action0 used by doOnSubscribe on the message request in HomeFragment.loadHomeData; when that
 * request is subscribed it opens the loading dialog through showMessagesLoading.
 */
package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to showMessagesLoading().
 */
final class HomeMessagesLoadingAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeMessagesLoadingAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new instance on every call.
     */
    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeMessagesLoadingAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeMessagesLoadingAction(fragment);
    }

    @Override
    public void call() {
        fragment.showMessagesLoading();
    }
}
