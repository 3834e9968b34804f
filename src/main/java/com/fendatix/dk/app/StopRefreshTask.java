package com.fendatix.dk.app;

final class StopRefreshTask implements Runnable {
    private final ListPageActivityBase page;

    private StopRefreshTask(ListPageActivityBase page) {
        this.page = page;
    }

    public static Runnable create(ListPageActivityBase page) {
        return new StopRefreshTask(page);
    }

    @Override public void run() {
        page.stopRefreshing();
    }
}
