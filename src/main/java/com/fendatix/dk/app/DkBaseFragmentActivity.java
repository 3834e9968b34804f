/*
 * Fragment-activity counterpart of DkBaseActivity, built on BaseFragmentActivity, with the same
 * portrait lock, loading dialog, loading hint and token-expiry handling. checkResult treats a null
 * reply as a network problem, code 100 as an expired token, and any other failure by showing the
 * server's text. Unlike DkBaseActivity, it reports only sessions to MobclickAgent, not page starts
 * and ends, and it has no login-specific check.
 */
package com.fendatix.dk.app;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.ui.login.LoginActivity;
import com.fendatix.dk.util.DialogUtil;
import com.sgcc.evs.ego.R;
import com.umeng.analytics.MobclickAgent;
import com.velvaro.quick.android.app.BaseFragmentActivity;

public abstract class DkBaseFragmentActivity extends BaseFragmentActivity implements PageLoader {

    public Dialog loadingDialog;

    @Override
    public void onLoadStart() {
        showLoadingHintView(R.id.layout_loadingHint);
    }

    @Override
    public void onLoadSuccess() {
        closeLoadingHintView(R.id.layout_loadingHint);
    }

    /**
     * Builds the dialog lazily if onInitData has not done so yet.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onLoadFinished() {
        // 加载完成
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * Returns true only for a successful reply. Code 100 clears the token and opens LoginActivity
     * through onTokenExpired.
     */
    public boolean checkResult(CommonDataBean bean) {
        if (bean == null) {
            toastL("网络出问题啦！");
            return false;
        }
        if (!bean.getSuccess()) {
            if (bean.getCode().equals("100")) {
                onTokenExpired();
            } else {
                toastL(bean.getText());
            }
            return false;
        }
        return true;
    }


    /**
     * Locks portrait and always creates a fresh loading dialog, replacing any dialog built earlier
     * by showLoadingDialog.
     */
    @Override
    public void onInitData(Bundle bundle) {
        // 统一强制当前页面竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 加载动画
        loadingDialog = DialogUtil.createLoadingDialog(this);
    }

    @Override
    protected void onNetworkNotAvailable() {
        toastS(R.string.app_network_invalid);
    }

    @Override
    public void onTokenExpired() {
        GlobalContext.getInstance().clearToken();
        startActivity(LoginActivity.class);
    }
}
