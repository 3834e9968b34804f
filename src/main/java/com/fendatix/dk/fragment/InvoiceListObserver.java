/*
 * Receives invoice-page responses for InvoiceListFragment. onNext stores the response's page info
 * in the fragment's pageBean and shows its list, onCompleted switches the fragment to its empty
 * view with an invoice image and text, and onError shows the load error.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.InvoiceListResultBean;
import com.fendatix.dk.bean.InvoiceResult;
import com.sgcc.evs.ego.R;

import java.util.List;

class InvoiceListObserver implements rx.Observer {
    final InvoiceListFragment outer;

    InvoiceListObserver(InvoiceListFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onNext(Object result) {
        handleResult((InvoiceListResultBean) result);
    }

    public void handleResult(InvoiceListResultBean invoiceListResultBean) {
        // pageBean is set before showData, so the page info is current when the list is shown.
        outer.pageBean = invoiceListResultBean.getData().getPage();
        List<InvoiceResult> invoiceList = invoiceListResultBean.getData().getList();
        outer.showData(invoiceList);
    }

    @Override
    public void onCompleted() {
        outer.showEmpty();
        outer.setEmptyImage(R.mipmap.icon_ufo);
        outer.setEmptyTextRes(R.string.list_empty_invoice);
    }

    @Override
    public void onError(Throwable e) {
        outer.showLoadError(e);
    }
}
