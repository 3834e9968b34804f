/*
 * Wraps MainMineActivity.refreshView as an RxJava Action0, so each call redraws the held
 * activity's view; of and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

final class MineViewRefreshAction implements rx.functions.Action0 {
    private final MainMineActivity activity;

    private MineViewRefreshAction(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 of(MainMineActivity activity) {
        return new MineViewRefreshAction(activity);
    }

    private static rx.functions.Action0 create(MainMineActivity activity) {
        return new MineViewRefreshAction(activity);
    }

    @Override
    public void call() {
        activity.refreshView();
    }
}
