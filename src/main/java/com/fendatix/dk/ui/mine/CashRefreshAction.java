package com.fendatix.dk.ui.mine;

/**
 * Action that calls CashActivity.startLoading each time it is invoked; of and create build the same
 * kind of instance.
 */
final class CashRefreshAction implements rx.functions.Action0 {
    private final CashActivity activity;

    private CashRefreshAction(CashActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 of(CashActivity activity) {
        return new CashRefreshAction(activity);
    }

    private static rx.functions.Action0 create(CashActivity activity) {
        return new CashRefreshAction(activity);
    }

    @Override
    public void call() {
        activity.startLoading();
    }
}
