/*
 * Shows a paged list of invoices. loadData fetches the page given by the inherited pageIndex, with
 * client type "0", on an IO thread and hands the response on the main thread to
 * InvoiceListObserver. Row taps go to InvoiceItemClickListener, and an OK result for REQUEST_CODE
 * reloads the list.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.InvoiceApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.InvoiceResult;
import com.fendatix.dk.ui.adapter.InvoiceResultAdapter;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

public class InvoiceListFragment extends ListPageFragmentBase<InvoiceResult> {
    /**
     * Public, while InvoiceAltListFragment keeps its own private copy of the same value 111.
     */
    public static final int REQUEST_CODE = 111;
    public static InvoiceListFragment newInstance() {
        InvoiceListFragment fragment = new InvoiceListFragment();
        // An empty Bundle keeps getArguments() non-null although no arguments are passed.
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_base_list,container,false);
        initViews(view, true);
        setEmptyImage(R.mipmap.icon_empty_msg);
        setEmptyText("暂无发票");
        initListener();
        return view;
    }

    public void initListener(){
        getListView().setOnItemClickListener(new InvoiceItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Both codes must match; any other result still reaches super but reloads nothing.
        if (resultCode == Activity.RESULT_OK&&requestCode==REQUEST_CODE) {
            // pageIndex is left as it is here, unlike ApprovalUnpassedFragment, which resets it to 0
            // first.
            requestPage();
        }
    }

    @Override
    public SuperAdapter<InvoiceResult> createAdapter(List<InvoiceResult> datas) {
        // The adapter gets the application-wide context from GlobalContext, not the fragment's
        // activity.
        return new InvoiceResultAdapter(GlobalContext.getInstance(), datas, R.layout.activity_invoice_list_item);
    }

    /**
     * 发票列表
     */
    @Override
    public void loadData() {
        // Client type and page index go to queryInvoice.ashx as strings, with the token from
        // GlobalContext.
        String clientType="0";
        String pageIndex=String.valueOf(this.pageIndex);
        // The call runs on the IO scheduler and its result is observed on the Android main thread,
        // so the observer can update views.
        ManagerFactory.getFactory().getManager(InvoiceApi.class)
                .getInvoiceList("queryInvoice.ashx",GlobalContext.getInstance().getToken(),pageIndex,clientType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InvoiceListObserver(this));
    }
}
