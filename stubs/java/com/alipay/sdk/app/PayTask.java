// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves. Billing:
// no payment is made; pay answers "cancelled" (6001) unless a test has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the status the next pay answers with, e.g. "9000" for paid. */
    public static synchronized void setNextResult(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeNextStatus() {
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        return status;
    }

    /** Answers in Alipay's format; a paid answer carries the order it was given as its result. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = takeNextStatus();
        boolean paid = "9000".equals(status);
        return "resultStatus={" + status + "};memo={" + ("6001".equals(status) ? "用户中途取消" : "") + "};result={"
                + (paid ? orderInfo : "") + "}";
    }
}
