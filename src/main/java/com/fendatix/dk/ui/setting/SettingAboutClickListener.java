/*
 * Handles clicks on the about-screen items and picks the action from each view's integer tag. Tags
 * 101 and 103 fetch app config extras or settings with the user's token on an IO thread, filter
 * the result and pass it to a helper subscriber on the main thread. Tag 102 opens the loading
 * dialog and starts a forced Umeng update check. Tag 104 opens the dialer, and the helper classes
 * all receive this listener.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AppConfigApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.widget.TagClickListener;
import com.sgcc.evs.ego.R;
import com.umeng.update.UmengUpdateAgent;
import com.velvaro.quick.java.util.IntegerUtils;

class SettingAboutClickListener implements TagClickListener {

    /**
     * The screen whose loading dialog and dialer this listener drives; the show methods below
     * reach it through this field.
     */
    final SettingAboutActivity activity;

    SettingAboutClickListener(SettingAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tag that IntegerUtils cannot read as an integer falls back to -1, which matches no
        // case and ends in default.
        switch (IntegerUtils.getInteger(v.getTag(), -1)) {
            case 101:
                // AboutHelpLoadingAction calls back showHelpLoading, so this request also ends in
                // activity.showLoadingDialog.
                ManagerFactory.getFactory().getManager(AppConfigApi.class)
                        .getAppConfigExtras(GlobalContext.getInstance().getToken())
                        .subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(AboutHelpLoadingAction.of(this))
                        .filter(new HelpResultFilter(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HelpResultSubscriber(this));
                break;
            case 102://检查更新
                // The loading dialog opens before the check starts, and the response goes to the
                // UpdateResponseListener set below.
                activity.showLoadingDialog();
                UmengUpdateAgent.forceUpdate(activity);
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setDeltaUpdate(false);
                UmengUpdateAgent.setRichNotification(true);
                UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
                break;
            case 103:
                // Same chain shape as 101, but AboutLicenseLoadingAction calls back showLicenseLoading instead.
                ManagerFactory.getFactory().getManager(AppConfigApi.class)
                        .getAppConfigSettings(GlobalContext.getInstance().getToken())
                        .subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(AboutLicenseLoadingAction.of(this))
                        .filter(new LicenseResultFilter(this)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LicenseResultSubscriber(this));
                break;
            case 104:
                // 用intent启动拨打电话
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(activity.getResources().getString(R.string.app_mobile)));
                activity.startActivity(phoneIntent);
                break;
            default://ignore otherIds
                break;
        }
    }

    /**
     * showHelpLoading and showLicenseLoading both end in activity.showLoadingDialog; they differ only in which
     * action calls them.
     */
    final void showHelpLoading() {
        activity.showLoadingDialog();
    }

    final void showLicenseLoading() {
        activity.showLoadingDialog();
    }
}
