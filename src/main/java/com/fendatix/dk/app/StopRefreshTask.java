/*
 * Wraps a list page's stopRefreshing call in a Runnable, built through create, so it can be passed
 * wherever a Runnable is expected.
 */
package com.fendatix.dk.app;

final class StopRefreshTask implements Runnable {
    private final ListPageFragmentBase page;

    private StopRefreshTask(ListPageFragmentBase page) {
        this.page = page;
    }

    public static Runnable create(ListPageFragmentBase page) {
        return new StopRefreshTask(page);
    }

    @Override public void run() {
        page.stopRefreshing();
    }
}
