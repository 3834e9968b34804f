/*
 * Handles the Umeng update-check result through the SettingAboutClickListener's activity: it
 * always ends the loading state first, then toasts by status and, when a newer version exists,
 * opens Umeng's update dialog with the returned info.
 */
package com.fendatix.dk.ui.setting;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
    final SettingAboutClickListener presenter;

    UpdateResponseListener(SettingAboutClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        presenter.activity.onLoadFinished();
        switch (updateStatus) {
            case 0: // has update
                presenter.activity.toastS("发现最新版本！");
                UmengUpdateAgent.showUpdateDialog(presenter.activity, updateInfo);
                break;
            case 1: // has no update
                presenter.activity.toastS("已是最新版本！");
                break;
            case 3: // time out
                presenter.activity.toastS("链接超时");
                // Statuses other than 0, 1 and 3 only end the loading state, with no toast.
                break;
        }
    }
}
