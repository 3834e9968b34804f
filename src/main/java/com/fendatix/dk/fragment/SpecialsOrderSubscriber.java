/*
 * Main-thread end of SpecialsOrderFragment.loadData: each response that passed checkResult sets
 * the fragment's pageBean and shows its rows, and errors go to showLoadError.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.SpecialsOrderBean;
import com.fendatix.dk.bean.SpecialsOrderResultBean;

import java.util.List;

class SpecialsOrderSubscriber implements rx.Observer {

    final SpecialsOrderFragment fragment;

    SpecialsOrderSubscriber(SpecialsOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object result) {
        handleResult((SpecialsOrderResultBean) result);
    }

    @Override
    public void onCompleted() {
        fragment.showNetworkError();
    }

    @Override
    public void onError(Throwable e) {
        fragment.showLoadError(e);
    }

    public void handleResult(SpecialsOrderResultBean result) {
        // A response with null data throws here, and SafeSubscriber passes that exception to
        // onError.
        fragment.pageBean = result.getData().getPage();
        List<SpecialsOrderBean> list = result.getData().getList();
        fragment.showData(list);
    }

}
