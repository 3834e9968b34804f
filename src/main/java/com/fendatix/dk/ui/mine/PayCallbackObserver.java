/*
 * Handles the reply to the payment callback that PayResultHandler sends. Every UI call goes
 * through handler.activity, so the loading state, error toast and balance screen all belong to the
 * RechargeNewActivity that started the payment.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;
import com.sgcc.evs.ego.R;

/**
 * Observer for the server callback sent after a "9000" payment status.
 */
class PayCallbackObserver implements rx.Observer {
    final PayResultHandler handler;

    PayCallbackObserver(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCompleted() {
        // Completion only closes the loading state; any success feedback comes from onNext.
        handler.activity.onLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        // Loading ends on error as well, so the progress state does not stay open.
        handler.activity.onLoadFinished();
        handler.activity.toastL(R.string.error_network);
    }

    @Override
    public void onNext(Object object) {
        handleRechargeResult(((CommonResultBean) object));
    }

    /**
     * Opens the balance screen only when checkResult accepts the bean; otherwise nothing is shown.
     */
    public void handleRechargeResult(CommonResultBean resultBean) {
        if (RechargeNewActivity.checkRechargeResult(handler.activity, resultBean)) {
            handler.activity.toastS("充值成功");
            // createIntent takes no arguments, so nothing from this reply is passed to the balance
            // screen.
            handler.activity.startActivity(MyMoneyActivity.createIntent());
        }

    }
}
