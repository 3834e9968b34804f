/*
 * Adapts MyMoneyActivity to an RxJava Action0, so a stream step can show the refund-apply loading
 * state. create builds a fresh instance on every call.
 */
package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class MyMoneyRefundApplyLoadingAction implements Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyRefundApplyLoadingAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(MyMoneyActivity activity) {
        return new MyMoneyRefundApplyLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showRefundApplyLoading();
    }
}
