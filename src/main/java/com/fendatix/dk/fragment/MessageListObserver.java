/*
 * Receives message-list responses for MessageListFragment. onNext stores the page info in the
 * fragment's pageBean and shows the message list, and onError shows the load error.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.bean.MessageListResultBean;

import java.util.List;

class MessageListObserver implements rx.Observer {
    final MessageListFragment outer;

    MessageListObserver(MessageListFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onNext(Object result) {
        handleResult((MessageListResultBean) result);
    }

    @Override
    public void onCompleted() {
        outer.showNetworkError();
    }

    @Override
    public void onError(Throwable e) {
        outer.showLoadError(e);
    }

    public void handleResult(MessageListResultBean result) {
        // pageBean is set before showData, so the page info is current when the list is shown.
        outer.pageBean = result.getData().getPage();
        List<MessageBean> messages = result.getData().getList();
        outer.showData(messages);
    }
}
