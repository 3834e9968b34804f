/*
 * Callbacks for load start, success, finish, a loading dialog and token expiry.
 */
package com.fendatix.dk.app;

public interface PageLoader {
    void onLoadStart();

    void onLoadSuccess();

    void showLoadingDialog();

    void onLoadFinished();

    void onTokenExpired();
}
