package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that forwards each call to onReload of the held UserInfoActivity.
 */
final class UserInfoReloadAction implements Action0 {
    private final UserInfoActivity activity;

    private UserInfoReloadAction(UserInfoActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserInfoActivity activity) {
        return new UserInfoReloadAction(activity);
    }

    @Override
    public void call() {
        activity.onReload();
    }
}
