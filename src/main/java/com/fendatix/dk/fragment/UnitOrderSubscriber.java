/*
 * Main-thread end of UnitOrderListFragment.loadData: each accepted response stores its page in the
 * fragment's pageBean and shows its UnitOrderBean rows, and errors go to showLoadError.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

import java.util.List;

class UnitOrderSubscriber implements rx.Observer {

    final UnitOrderListFragment fragment;

    UnitOrderSubscriber(UnitOrderListFragment fragment) {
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
        // A response with null data throws here, and SafeSubscriber routes that exception to
        // onError.
        fragment.pageBean = result.getData().getPage();
        List<UnitOrderBean> list = result.getData().getList();
        fragment.showData(list);
    }

}
