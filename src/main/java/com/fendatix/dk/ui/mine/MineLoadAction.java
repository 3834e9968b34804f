/*
 * Wraps MainMineActivity.refreshOrders as an RxJava Action0, so each call asks the held activity
 * to refresh its orders; of and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

final class MineLoadAction implements rx.functions.Action0 {
    private final MainMineActivity activity;

    private MineLoadAction(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 of(MainMineActivity activity) {
        return new MineLoadAction(activity);
    }

    private static rx.functions.Action0 create(MainMineActivity activity) {
        return new MineLoadAction(activity);
    }

    @Override
    public void call() {
        activity.refreshOrders();
    }
}
