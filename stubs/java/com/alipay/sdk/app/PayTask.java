// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves. Billing:
// no payment is made; pay answers "cancelled" (6001) unless a test has set the next answer.
package com.alipay.sdk.app;

import java.util.ArrayDeque;
import java.util.Deque;

import android.app.Activity;

public class PayTask {
    private static final Deque<String> nextStatuses = new ArrayDeque<>();

    public PayTask(Activity activity) {
    }

    /** Test hook: the statuses the next pay calls answer with, in order, e.g. "9000" for paid. */
    public static synchronized void setNextResult(String resultStatus) {
        nextStatuses.add(resultStatus);
    }

    private static synchronized String takeNextStatus() {
        String status = nextStatuses.poll();
        return status == null ? "6001" : status;
    }

    /** Answers in Alipay's format; a paid answer carries the order it was given as its result. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = takeNextStatus();
        boolean paid = "9000".equals(status);
        return "resultStatus={" + status + "};memo={" + ("6001".equals(status) ? "用户中途取消" : "") + "};result={"
                + (paid ? orderInfo : "") + "}";
    }
}
