/*
 * Runs one Alipay payment for the pay URL taken from a PayUrlObserver and posts the raw result
 * string back to that observer's activity.
 */
package com.fendatix.dk.ui.mine;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayTaskRunnable implements Runnable {
    final PayUrlObserver subscriber;

    final String payUrl;

    AlipayTaskRunnable(PayUrlObserver subscriber, String payUrl) {
        this.subscriber = subscriber;
        this.payUrl = payUrl;
    }

    /**
     * PayTask.pay runs on this worker thread; its result goes to payHandler with what = 1, which
     * must stay equal to MSG_PAY_RESULT.
     */
    @Override
    public void run() {
        // PayTask.pay blocks until the payment flow ends, which is why this must not run on the
        // main thread; true asks the SDK to show its own loading view.
        String resultInfo = new PayTask(subscriber.activity).pay(payUrl, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = resultInfo;
        subscriber.activity.payHandler.sendMessage(msg);
    }
}
