/*
 * Shows a recharge web page in a WebView and watches its navigation for a callback address.
 * createIntent packs title, url, callback and type into extras, and onInitData reads them, wires
 * the page callback and JsBridge, and loads the page. When shouldInterceptUrl finds the callback
 * string in a URL, confirmRechargeCallback requests that URL through the API off the main thread.
 * Back on the main thread, it opens the money or coupon screen according to type, or closes the
 * page. The type and callBack fields are shared state that those later callbacks read.
 */
package com.fendatix.dk.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.common.api.StringConverterFactory;
import com.fendatix.dk.api.DynamicUrlApi;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.old.UserCouponActivity;
import com.fendatix.dk.ui.old.UserMoneyActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.ProgressWebView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.WebPageCallback;
import com.sgcc.evs.ego.R;

import rx.Observer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class RechargeWebActivity extends DkBaseActivity implements WebPageCallback {

    @Bind(R.id.baseweb_webview)
    protected ProgressWebView mWebView;

    @Bind(R.id.view_title)
    CustomTitleView mTitle;

    /**
     * Chooses the screen opened after success: 0 opens the money screen and 1 the coupon screen.
     * It defaults to 0 when the extra is missing.
     */
    int type;

    /**
     * 需要拦截的回调地址
     */
    private String callBack;

    private final String noticeUrl = "http://notice.example/service/cmb.notice.do?Succeed=Y&CoNo=000818&BillNo=0000000190&Amount=0.01&Date=20160201&MerchantPara=&BillExInfo=40621483******61460000000000000000000000000000000000000000000000&Msg=00100008182016020116220184700000004490&Signature=57|91|246|38|115|224|244|60|193|155|119|156|108|222|20|153|87|47|232|0|148|88|167|203|192|145|188|221|3|136|13|127|127|90|56|108|107|177|47|33|235|140|111|184|61|150|220|212|255|34|97|20|74|54|115|67|1|186|44|226|34|159|203|77|";

    /**
     * Every extra that onInitData reads is set here. url must be non-null there, and callBack must
     * be non-null before any navigation is checked.
     */
    public static Intent createIntent(String title, String url, String callBack, int type) {
        Intent intent = new Intent(GlobalContext.getInstance(), RechargeWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("callBack", callBack);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onInitData(Bundle bundle) {
        super.onInitData(bundle);
        setContentView(R.layout.activity_base_web);
        // Must follow setContentView, since the views it binds are looked up in that layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Registered before loadUrl so the callbacks are in place when the page starts loading.
        mWebView.setWebPageCallback(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        JsBridge bridge = new JsBridge(this);
        mWebView.addJavascriptInterface(bridge, "JsBridge");

        String target = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", 0);
        callBack = intent.getStringExtra("callBack");

        if (!target.startsWith("http://") && !target.startsWith("https://") && !target.startsWith("file:")) {
            target = "http://" + target;
        }

        // setWebContentsDebuggingEnabled exists only from API 19, and it is turned on only for
        // debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            mWebView.setWebContentsDebuggingEnabled(true);
        }

        mWebView.loadUrl(target);

        //设置toolbar
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText(title);

    }

    public void confirmRechargeCallback(String url) {


        // The request runs on an IO thread and its callbacks run on the main thread, where toasts
        // and activity starts must happen. The cast in onNext assumes the body arrives as a
        // String.
        ManagerFactory.getFactory().getManager(DynamicUrlApi.class, new StringConverterFactory()).getByUrl(url).subscribeOn(Schedulers.io()).doOnSubscribe(RechargePaymentLoadingAction.create(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object result) {
                handleResult((String) result);
            }

            public void handleResult(String result) {
                // A body containing "respcod" counts as success: type 0 or 1 opens its screen and
                // closes this one, and any other type only shows the toast. Any other body closes
                // the page.
                if (result.indexOf("respcod") > -1) {
                    toastS("充值成功");
                    switch (type) {
                        case 0:
                            startActivity(UserMoneyActivity.createIntent());
                            finishActivity();
                            break;
                        case 1:
                            startActivity(UserCouponActivity.createIntent());
                            finishActivity();
                            break;
                    }
                } else {
                    finishActivity();
                }
            }

            @Override
            public void onCompleted() {
                onLoadFinished();
            }

            // An error only ends the loading state and leaves the page open.
            @Override
            public void onError(Throwable e) {

                onLoadFinished();
            }
        });

    }


    /**
     * Package-private, so other classes in this package can show the loading dialog.
     */
    final void showPaymentLoading() {
        showLoadingDialog();
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    /**
     * 页面标题获取
     *
     * @param title 网页标题
     */
    @Override
    public void onTitleReceived(String title) {
        LogUtils.d("onReceiveTitle  " + title);
    }

    /**
     * 页面跳转拦截
     *
     * @param url 跳转的url
     * @return true代表拦截
     */
    @Override
    public boolean shouldInterceptUrl(String url) {
        // Matches when callBack appears anywhere in the URL; the WebView does not load that URL,
        // and the app fetches it instead.
        if (url.indexOf(callBack) > -1) {
            confirmRechargeCallback(url);
            return true;
        }
        return false;
    }
}
