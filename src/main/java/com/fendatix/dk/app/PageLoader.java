package com.fendatix.dk.app;

public interface PageLoader {
    void onLoadStart();

    void onLoadSuccess();

    void onLoadFailed();

    void onLoadFinished();

    void onRefresh();
}
