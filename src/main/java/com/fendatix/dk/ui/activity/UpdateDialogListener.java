/*
 * Passes the update dialog's button status to MainActivity.onUpdateDialogClick. It is registered
 * with UmengUpdateAgent in onInitData, where status 5 is ignored and any other status leads to
 * exit.
 */
package com.fendatix.dk.ui.activity;

import com.umeng.update.UmengDialogButtonListener;

final class UpdateDialogListener implements UmengDialogButtonListener {
    private final MainActivity activity;

    private UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public static UmengDialogButtonListener create(MainActivity activity) {
        return new UpdateDialogListener(activity);
    }

    @Override
    public void onClick(int status) {
        this.activity.onUpdateDialogClick(status);
    }
}
