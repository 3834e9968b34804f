package com.fendatix.dk.ui.mine;

final class MineLoadAction implements c.d.b_2 {
    private final MainMineActivity activity;

    private MineLoadAction(MainMineActivity activity) {
        this.activity = activity;
    }

    public static c.d.b_2 of(MainMineActivity activity) {
        return new MineLoadAction(activity);
    }

    private static c.d.b_2 create(MainMineActivity activity) {
        return new MineLoadAction(activity);
    }

    /**
     * Calls MainMineActivity.refreshOrders each time the action is invoked.
     */
    @Override
    public void call() {
        activity.refreshOrders();
    }
}
