/*
 * Wraps a list page's setRefreshing call in a Runnable, built through create, so it can be passed
 * wherever a Runnable is expected.
 */
package com.fendatix.dk.app;

final class StartRefreshTask implements Runnable {
    private final ListPageFragmentBase page;

    private StartRefreshTask(ListPageFragmentBase page) {
        this.page = page;
    }

    public static Runnable create(ListPageFragmentBase page) {
        return new StartRefreshTask(page);
    }

    @Override public void run() {
        page.setRefreshing();
    }
}
