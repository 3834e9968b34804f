/*
 * Receives the result of the readMessage request sent by MessageDetailHandler and reports it on
 * the message detail activity, reached through the handler's outer field. onNext casts the item
 * and passes it to handleResult, which ends the loading state; onError shows a network error toast
 * and also ends it.
 */
package com.fendatix.dk.ui.home;

import rx.Observer;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;

class MessageDetailDismissObserver implements Observer {

    @Override
    public void onNext(Object obj)
    {
        // The cast is unchecked; an item that is not a CommonResultBean throws ClassCastException
        // here, before handleResult runs.
        CommonResultBean<String> commonresultbean = (CommonResultBean<String>)obj;
        handleResult(commonresultbean);
    }

    @Override
    public void onCompleted()
    {
        // outer.outer reaches the activity through the handler.
        outer.outer.onLoadFinished();
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Every Throwable, not only a network failure, leads to the same error_network toast.
        outer.outer.toastS(R.string.error_network);
        outer.outer.onLoadFinished();
    }

    /**
     * Success is silent and only failures toast. The finally block still calls onLoadFinished on
     * each path.
     */
    public void handleResult(CommonResultBean<String> commonresultbean)
    {
        try
        {
            if(!commonresultbean.getSuccess())
            {
                // Same code "100" handling as the order request in MessageDetailOrderObserver.
                if(commonresultbean.getCode().equals("100"))
                {
                    outer.outer.toastL(R.string.app_authorizationFailed);
                    outer.outer.onTokenExpired();
                } else
                {
                    outer.outer.toastS(commonresultbean.getText());
                }
            }
        }
        catch(Exception exception)
        {
            LogUtils.d(exception.getMessage());
        }
        finally
        {
            outer.outer.onLoadFinished();
        }
    }

    /**
     * The handler is kept rather than the activity, so every activity call goes through
     * outer.outer.
     */
    MessageDetailDismissObserver(MessageDetailHandler handler)
    {
        outer = handler;
    }

    final MessageDetailHandler outer;
}
