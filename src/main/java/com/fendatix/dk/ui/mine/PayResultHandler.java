/*
 * Turns payment messages for RechargeNewActivity into UI actions on the thread whose Looper this
 * Handler was created with. A raw result string is parsed into PayResult, and a success status
 * starts the server callback whose reply PayCallbackObserver handles. The other message type only
 * shows a toast.
 */
package com.fendatix.dk.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.PayResult;

class PayResultHandler extends Handler {
    /**
     * The activity whose toasts and loading dialog this handler drives; PayCallbackObserver
     * reaches the activity through this field.
     */
    final RechargeNewActivity activity;

    PayResultHandler(RechargeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            // Case 1 is MSG_PAY_RESULT from the payment thread; message.obj is the raw result
            // string.
            case 1:
                // The cast requires obj to be a String; any other type throws ClassCastException.
                PayResult payResult = new PayResult(((String) message.obj));
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only "9000" reports to the server; "8000" only shows the pending toast, and any
                // other status is dropped without a message.
                if (!TextUtils.equals(resultStatus, "9000")) {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        activity.toastS("支付结果确认中");
                    }
                } else {
                    // The server callback receives the result text, not the status code.
                    ManagerFactory.getFactory().getManager(PaymentApi.class).callbackPayment(GlobalContext.getInstance().getToken(), resultInfo).subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(RechargeNewFinishAction.create(this)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PayCallbackObserver(this));
                }

                // Without this break, case 1 would fall through into the check-result toast.
                break;
            // Case 2 matches MSG_CHECK_RESULT; a null obj is appended as the text "null".
            case 2:
                activity.toastS(new StringBuilder("检查结果为：").append(message.obj).toString());
                break;
            default:
                break;
        }
    }

    /**
     * Shows RechargeNewActivity's loading dialog. Because the method is package-private and final,
     * classes in this package can call it but subclasses cannot change it.
     */
    final void refreshPage() {
        activity.showLoadingDialog();
    }
}
