/*
 * Listener that a ProgressWebView calls as a page starts, finishes and reports its title, and
 * before it loads a url.
 */
package com.fendatix.dk.ui.widget;

import android.webkit.WebView;

/**
 * Page events of a ProgressWebView.
 */
public interface WebPageCallback {
    void onPageStarted(String url);

    void onPageFinished(WebView view, String url);

    void onTitleReceived(String title);

    /**
     * @return true when the page handles url itself and the view must not load it
     */
    boolean shouldInterceptUrl(String url);
}
