/*
 * Action0 used by doOnSubscribe on the member-info request in HomeFragment.loadHomeData; when that
 * request is subscribed it opens the loading dialog through showMemberLoading.
 */
package com.fendatix.dk.fragment;

/**
 * Holds the HomeFragment; call() forwards only to showMemberLoading().
 */
final class HomeMemberLoadingAction implements rx.functions.Action0 {
    private final HomeFragment fragment;

    private HomeMemberLoadingAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new instance on every call.
     */
    public static rx.functions.Action0 create(HomeFragment fragment) {
        return new HomeMemberLoadingAction(fragment);
    }

    private static rx.functions.Action0 createInternal(HomeFragment fragment) {
        return new HomeMemberLoadingAction(fragment);
    }

    @Override
    public void call() {
        fragment.showMemberLoading();
    }
}
