/*
 * Mirrors the help flow for the user agreement: the response's "licenagmt" entry supplies a title
 * and content that are opened in a web screen, and loading ends on completion or error.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;

import rx.Observer;

import com.fendatix.dk.app.BaseWebActivity;
import com.fendatix.dk.bean.CommonResultBean;
import com.sgcc.evs.ego.R;

import java.util.HashMap;
import java.util.Map;

class LicenseResultSubscriber implements Observer {
    final SettingAboutClickListener presenter;

    LicenseResultSubscriber(SettingAboutClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        showLicense((CommonResultBean) o);
    }

    @Override
    public void onCompleted() {
        presenter.activity.onLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        // Under RxJava's contract only one of onCompleted and onError runs, so onLoadFinished is
        // called once per subscription; this path also shows a long toast.
        presenter.activity.onLoadFinished();
        presenter.activity.toastL(R.string.error_network);
    }

    public void showLicense(CommonResultBean bean) {
        Map<String, ?> data = (Map<String, ?>) bean.getData();
        // The "licenagmt" value must be a HashMap holding non-null "title" and "content" entries,
        // as both are cast and passed through toString.
        final Map<String, String> license = (HashMap<String, String>) data.get("licenagmt");
        Intent intent = BaseWebActivity.createIntent(license.get("title").toString(), null, license.get("content").toString());
        presenter.activity.startActivity(intent);
    }
}
