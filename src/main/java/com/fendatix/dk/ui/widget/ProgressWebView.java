/*
 * Extends WebView with a horizontal ProgressBar child and its own WebViewClient and
 * WebChromeClient. These clients feed loading progress to the bar and forward page events to one
 * optional WebPageCallback. The callback field is read when each event arrives, so it can be set
 * or replaced after construction.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top. Links open in the view itself; page events go to
 * the WebPageCallback, if one is set.
 */
public class ProgressWebView extends WebView {
    private ProgressBar progressBar;
    private WebPageCallback callback;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style makes setProgress draw a bar from 0 to 100 rather than a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density + 0.5F);
        // Uses AbsoluteLayout params at (0, 0): the bar is 3 dp high, for example 6 px at density
        // 2, across the full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Calling setWebViewClient or setWebChromeClient again from outside replaces these
        // clients, and then the bar and callback stop getting events.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns false when there is no callback, so the WebView loads the link itself;
                // true means the callback has taken the link, and the view does not load it.
                return callback != null && callback.shouldInterceptUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (callback != null) {
                    callback.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    callback.onPageFinished(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again at the next report below
                // 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onTitleReceived(title);
                }
            }
        });
    }

    public void setWebPageCallback(WebPageCallback callback) {
        this.callback = callback;
    }
}
