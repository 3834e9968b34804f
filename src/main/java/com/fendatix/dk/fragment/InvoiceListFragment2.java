/*
 * Shows a paged list of invoices and opens a detail screen when a row is tapped. The inherited
 * list base drives paging: loadData requests the page at pageIndex on a background thread, and the
 * response comes back on the main thread. There it updates pageBean and passes the rows to
 * showData, which renders them through the adapter from createAdapter. onCreateView calls
 * initViews first, then sets the empty-state image and text and the row click listener. A
 * RESULT_OK result carrying request code 111 reloads the page through requestPage.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.InvoiceApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.InvoiceListResultBean;
import com.fendatix.dk.bean.InvoiceResult;
import com.fendatix.dk.ui.adapter.InvoiceResultAdapter;
import com.fendatix.dk.ui.user.InvoiceDetailActivity;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 发票列表
 */
public class InvoiceListFragment2 extends ListPageFragmentBase<InvoiceResult> {
    /**
     * onActivityResult compares against this code; a reload needs both this value and RESULT_OK.
     */
    private final int requestCode = 111;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; create
     * instances through newInstance.
     */
    public InvoiceListFragment2() {
        // Requires empty public constructor
    }

    public static InvoiceListFragment2 newInstance() {
        InvoiceListFragment2 fragment = new InvoiceListFragment2();
        // The arguments bundle is attached empty; no parameters are passed in.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_list, container,
                false);
        initViews(view, true);

        // Empty state used before any load; onCompleted in loadData replaces both the image and
        // the text.
        setEmptyImage(R.mipmap.icon_empty_msg);
        setEmptyText("暂无发票");
        setItemClickListener();
        return view;
    }

    public void setItemClickListener() {
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back from the adapter by position and cast; a null row opens
                // nothing.
                InvoiceResult invoiceResult = (InvoiceResult) parent.getAdapter().getItem(position);
                if (null != invoiceResult) {
                    startActivity(InvoiceDetailActivity.createIntent(invoiceResult));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();

        // Any other result, including a cancel or a different request code, leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            requestPage();
        }
    }

    @Override
    public SuperAdapter<InvoiceResult> createAdapter(List<InvoiceResult> data) {
        return new InvoiceResultAdapter(GlobalContext.getInstance(), data, R.layout.activity_invoice_list_item);
    }

    @Override
    public void loadData() {
        // The API takes the page number as a string, so the inherited pageIndex is converted here.
        String curPage = String.valueOf(pageIndex);
        // The request runs on the IO scheduler, and callbacks are observed on the main thread so
        // showData and the empty-state calls can touch views.
        ManagerFactory.getFactory().getManager(InvoiceApi.class).getInvoiceList("queryInvoice.ashx", GlobalContext.getInstance().getToken(), curPage, "2")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onCompleted() {
                        // RxJava delivers onCompleted after the last onNext, so this runs after
                        // showData and switches the empty-state image and text for the loaded
                        // state.
                        showEmpty();
                        setEmptyImage(R.mipmap.icon_ufo);
                        setEmptyTextRes(R.string.list_empty_invoice);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to showLoadError; under the RxJava contract onCompleted does
                        // not follow onError, so the empty-state switch above is skipped.
                        showLoadError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Object, so the response is cast to the bean
                        // type here.
                        handleInvoiceList((InvoiceListResultBean) o);
                    }

                    public void handleInvoiceList(InvoiceListResultBean invoiceListResultBean) {
                        // The response's page info is stored in the inherited pageBean before the
                        // rows are shown.
                        pageBean = invoiceListResultBean.getData().getPage();
                        List<InvoiceResult> list = invoiceListResultBean.getData().getList();
                        InvoiceListFragment2.this.showData(list);
                    }
                });
    }
}
