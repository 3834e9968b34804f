/*
 * Receives the order lookup result for the message detail screen. On success it stores the order
 * on the activity and posts what 0 to the activity's handler, which then shows the detail; on
 * failure it shows a toast, and each outcome ends the loading state through onLoadFinished.
 * onError shows a network error toast instead.
 */
package com.fendatix.dk.ui.home;

import rx.Observer;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;

class MessageDetailOrderObserver implements Observer {

    @Override
    public void onNext(Object obj)
    {
        // The cast is unchecked; an item that is not a CommonResultBean throws here, before
        // handleResult runs.
        CommonResultBean<UnitOrderBean> commonresultbean = (CommonResultBean<UnitOrderBean>) obj;
        handleResult(commonresultbean);
    }

    @Override
    public void onCompleted()
    {
        outer.onLoadFinished();
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Every Throwable, not only a network failure, leads to the same error_network toast.
        outer.toastS(R.string.error_network);
        outer.onLoadFinished();
    }

    /**
     * The finally block runs on every path, including the early returns, so onLoadFinished is
     * always called.
     */
    public void handleResult(CommonResultBean<UnitOrderBean> commonresultbean)
    {
        try
        {
            if(commonresultbean.getSuccess())
            {
                // The order is read under the "map" key. It must be set before the message is sent
                // because showDetail reads it.
                outer.unitOrder = commonresultbean.getData().get("map");
                android.os.Message message = new android.os.Message();
                message.what = 0;
                // sendMessage queues the message, so showDetail runs later when the handler
                // processes it, not inside this call.
                outer.handler.sendMessage(message);
                return;
            }
            // Code "100" shows the authorization-failed toast and calls onTokenExpired. Any other
            // failure shows the server text.
            if(commonresultbean.getCode().equals("100"))
            {
                outer.toastL(R.string.app_authorizationFailed);
                outer.onTokenExpired();
                return;
            }
            outer.toastS(commonresultbean.getText());
            return;
        }
        catch(Exception exception)
        {
            // A null code or data throws inside the try and is only logged, with no toast.
            LogUtils.d(exception.getMessage());
        }
        finally
        {
            outer.onLoadFinished();
        }
    }

    MessageDetailOrderObserver(MessageDetailActivity messagedetailactivity)
    {
        outer = messagedetailactivity;
    }

    /**
     * Set once in the constructor; it supplies unitOrder, handler, the toasts and onLoadFinished
     * for every path.
     */
    final MessageDetailActivity outer;

}
