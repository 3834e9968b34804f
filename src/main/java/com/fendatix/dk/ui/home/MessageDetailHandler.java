/*
 * Acts on what values posted to it: 0 shows the message detail and, for an unread message, sends a
 * readMessage request built from the stored token and the message id. The request is subscribed on
 * the io scheduler and observed on the main thread, and its result goes to a
 * MessageDetailDismissObserver, which is given this handler so it can reach the activity.
 */
package com.fendatix.dk.ui.home;

import android.os.Handler;
import android.os.Message;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MessageApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;

class MessageDetailHandler extends Handler {

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        // Only MessageDetailOrderObserver posts 0, and only after unitOrder is set. Other values
        // are ignored.
        case 0:
            outer.showDetail();

            //向服务器发起已读消息请求
            if(outer.message.getReadStatus() == 0)
            {
                String s = GlobalContext.getInstance().getToken();
                // Only unread messages (status 0) are marked. The id is sent as a string.
                ManagerFactory.getFactory().getManager(MessageApi.class).readMessage(s, "" + outer.message.getId()).subscribeOn(Schedulers.io()).doOnSubscribe(MessageDetailDismissAction.of(this)).filter(MessageDetailDismissResultMapper.of(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageDetailDismissObserver(this));
            }
            break;
        default:
            break;
        }
        // The base Handler.handleMessage is still called for every message, after any case
        // handling.
        super.handleMessage(message);
    }

    /**
     * Only shows the activity's loading dialog; it sends no request itself.
     */
    final void reload()
    {
        outer.showLoadingDialog();
    }

    /**
     * Delegates so that both requests check results in the same way.
     */
    final Boolean convertResult(CommonResultBean commonresultbean)
    {
        return outer.convertResult(commonresultbean);
    }

    /**
     * The activity must already hold message before a what 0 arrives, because case 0 reads its
     * status and id.
     */
    MessageDetailHandler(MessageDetailActivity messagedetailactivity)
    {
        outer = messagedetailactivity;
    }

    final MessageDetailActivity outer;


}
