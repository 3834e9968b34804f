/*
 * Takes the server reply that holds a payment URL for RechargeNewActivity and starts the Alipay
 * payment on a new background thread, off the main thread. Both end callbacks close the loading
 * state, and an error also shows the network toast.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;
import com.sgcc.evs.ego.R;

class PayUrlObserver implements rx.Observer {
    final RechargeNewActivity activity;

    PayUrlObserver(RechargeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.onLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        activity.onLoadFinished();
        activity.toastL(R.string.error_network);
    }

    @Override
    public void onNext(Object object) {
        startAlipayPay(((CommonResultBean) object));
    }

    /**
     * Expects the data map to hold "urlData"; if the key is missing, toString on null throws
     * inside onNext.
     */
    public void startAlipayPay(CommonResultBean resultBean) {
        String payUrl = resultBean.getData().get("urlData").toString();
        // The runnable receives this observer and the URL, and a new Thread is started for each
        // reply.
        AlipayTaskRunnable payRunnable = new AlipayTaskRunnable(this, payUrl);
        new Thread(payRunnable).start();
    }
}
