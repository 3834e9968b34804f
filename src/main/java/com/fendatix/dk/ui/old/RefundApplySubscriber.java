/*
 * Receives the outcome of the refund application that UserMoneyActivity.submitRefund sends, on the
 * main thread. The record is read from the response's "map" entry. Completion and error both end
 * the loading state, and an error also shows a long network-error toast.
 */
package com.fendatix.dk.ui.old;

import rx.Subscriber;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.user.RefoundDetailActivity;
import com.sgcc.evs.ego.R;

class RefundApplySubscriber extends Subscriber {
    final UserMoneyActivity activity;

    RefundApplySubscriber(final UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(final Object result) {
        onRefundSubmitted((CommonResultBean<RefoundBean>) result);
    }

    public void onRefundSubmitted(final CommonResultBean<RefoundBean> res) {
        final RefoundBean refoundBean = res.getData().get("map");
        // Only a non-null record with an id above zero counts as accepted and gets the toast and
        // the detail screen; a record with id 0 does nothing.
        if (refoundBean != null && refoundBean.getRefundId() > 0) {
            activity.toastS("退款申请提交成功");
            activity.startActivity(RefoundDetailActivity.newIntent(refoundBean));
        }
    }

    @Override
    public void onCompleted() {
        activity.onLoadFinished();
    }

    @Override
    public void onError(final Throwable cause) {
        activity.onLoadFinished();
        activity.toastL(R.string.error_network);
    }
}
