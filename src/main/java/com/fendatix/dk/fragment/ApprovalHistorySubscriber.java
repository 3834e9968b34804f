/*
 * Receives ApprovalUnpassedFragment's list responses: each one sets the fragment's pageBean to its
 * page and gives its rows to showData, and errors go to showLoadError.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

import java.util.List;

class ApprovalHistorySubscriber implements rx.Observer {

    final ApprovalUnpassedFragment fragment;

    ApprovalHistorySubscriber(ApprovalUnpassedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object result) {
        handleResult((UnitOrdersListResultBean) result);
    }

    @Override
    public void onCompleted() {
        fragment.showNetworkError();
    }

    @Override
    public void onError(Throwable e) {
        fragment.showLoadError(e);
    }

    public void handleResult(UnitOrdersListResultBean result) {
        // If getData() is null this throws; subscribe() wraps the observer in RxJava's
        // SafeSubscriber, which passes the exception to onError and so to showLoadError.
        fragment.pageBean = result.getData().getPage();
        List<UnitOrderBean> list = result.getData().getList();

        fragment.showData(list);

    }
}
