package com.fendatix.dk.ui.old;

import com.fendatix.dk.ui.mine.MineInfoActivity;

import rx.functions.Action0;

/**
 * Action0 that forwards each call to showLoadingDialog of the held MineInfoActivity.
 */
final class UserInfoReloadAction implements Action0 {
    private final MineInfoActivity activity;

    private UserInfoReloadAction(MineInfoActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(MineInfoActivity activity) {
        return new UserInfoReloadAction(activity);
    }

    @Override
    public void call() {
        activity.showLoadingDialog();
    }
}
