/*
 * Screen that shows either a web page or an HTML fragment, with a back button in the title bar.
 * createIntent packs the title, url and content as extras; onInitData reads them, preferring url,
 * then content. When both are empty, the title bar is left unconfigured. Pages loaded by URL get a
 * JsBridge object exposed to their scripts under the name JsBridge.
 */
package com.fendatix.dk.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.ProgressWebView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;

public class BaseWebActivity extends DkBaseActivity {

    @Bind(R.id.baseweb_webview)
    protected ProgressWebView mWebView;

    @Bind(R.id.view_title)
    CustomTitleView mTitle;


    @Bind(R.id.view_top)
    View view_top;


    /**
     * Either url or content may be null; when both are set, url wins.
     */
    public static Intent createIntent(String title, String url, String content) {
        Intent intent = new Intent(GlobalContext.getInstance(), BaseWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    public void onInitData(Bundle bundle) {
        super.onInitData(bundle);
        setContentView(R.layout.activity_base_web);
        ButterKnife.bind(this);
        initWindow(true,view_top);
        Intent intent = getIntent();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file:")) {
                url = "http://" + url;
            }
            // Web contents debugging is switched on only for debuggable builds, and only on KitKat
            // or later, where that API exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                ProgressWebView.setWebContentsDebuggingEnabled(true);
            }
            JsBridge jsBridge = new JsBridge(this);
            //js更多接口特定回调
            mWebView.addJavascriptInterface(jsBridge, "JsBridge");
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            // Content is wrapped in a minimal HTML page with a fixed background color. Text zoom
            // is raised to 300 percent, or to the largest text size on API 13 and below, where
            // setTextZoom is missing.
            StringBuilder bui = new StringBuilder("<html><body bgcolor=\"#F2F6F8\">");
            bui.append(content).append("</body></html>");
            if (Build.VERSION.SDK_INT > 13) {
                mWebView.getSettings().setTextZoom(300);
            } else {
                mWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
            }
            mWebView.loadDataWithBaseURL("", bui.toString(),
                    "text/html",
                    "UTF-8",
                    "");
        } else {
            // With neither url nor content, the method stops here: the back button and title are
            // never set.
            return;
        }
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText(title);
    }
}
