/*
 * Handles the refund-info query that UserMoneyActivity starts when the refund button is pressed
 * and the cached balance is above zero. The record is read from the response's "data" key, while
 * the apply and member-info responses use "map". Completion and error both close the loading
 * state, and errors also show a long network-error toast.
 */
package com.fendatix.dk.ui.old;

import rx.Subscriber;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.user.RefoundDetailActivity;
import com.sgcc.evs.ego.R;

class RefundInfoSubscriber extends Subscriber {
    final UserMoneyActivity activity;

    RefundInfoSubscriber(final UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(final Object result) {
        onRefundResult((CommonResultBean<RefoundBean>) result);
    }

    // 已有退款记录则打开详情，否则弹出退款申请对话框
    public void onRefundResult(final CommonResultBean<RefoundBean> res) {
        final RefoundBean refoundBean = res.getData().get("data");
        // A record with an id of 0 or less is treated the same as no record.
        if (refoundBean != null && refoundBean.getRefundId() > 0) {
            activity.startActivity(RefoundDetailActivity.newIntent(refoundBean));
        } else {
            activity.showRefundDialog();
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
