/*
 * Bridges an RxJava Action0 hook to MineInfoActivity and shows its loading dialog whenever the
 * action is called. of builds a new instance on each call, and the private constructor blocks any
 * other way of creating one.
 */
package com.fendatix.dk.ui.old;

import com.fendatix.dk.ui.mine.MineInfoActivity;

import rx.functions.Action0;

/**
 * Action0 that forwards each call to showLoadingDialog of the held MineInfoActivity.
 */
final class UserInfoLoadingAction implements Action0 {
    private final MineInfoActivity activity;

    private UserInfoLoadingAction(MineInfoActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(MineInfoActivity activity) {
        return new UserInfoLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showLoadingDialog();
    }
}
