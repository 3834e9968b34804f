package com.fendatix.dk.app;

final class StartRefreshTask implements Runnable {
    private final ListPageActivityBase page;

    private StartRefreshTask(ListPageActivityBase page) {
        this.page = page;
    }

    public static Runnable create(ListPageActivityBase page) {
        return new StartRefreshTask(page);
    }

    @Override public void run() {
        page.setRefreshing();
    }
}
