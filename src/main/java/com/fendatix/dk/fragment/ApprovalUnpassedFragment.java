/*
 * Shows the paged list of orders that getAuditInfo returns for the fixed argument "3". The flow
 * matches ApprovalPassedFragment: it inflates the shared list layout, requests the page named by
 * pageIndex on an IO thread and handles the result on the main thread. The filter, the result
 * handling and the row taps are handed to ApprovalHistoryFunc, ApprovalHistorySubscriber and
 * ApprovalHistoryItemClickListener, each built with this fragment. A RESULT_OK for REQUEST_CODE
 * resets the list to page 0 and reloads it.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AuditApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.adapter.ApprovalOrderAdapter;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 集团审批订单
 */
public class ApprovalUnpassedFragment extends ListPageFragmentBase<UnitOrderBean> {
    /**
     * Request code this fragment checks in onActivityResult; a RESULT_OK carrying any other code
     * leaves the list unchanged.
     */
    final static int REQUEST_CODE=1000;

    /**
     * Builds the fragment with an empty arguments Bundle, so getArguments() returns a non-null
     * Bundle.
     */
    public static ApprovalUnpassedFragment newInstance(){
        ApprovalUnpassedFragment fragment=new ApprovalUnpassedFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_base_list,container,false);
        initViews(view,true);

        // Installs the item click listener on the list once initViews has run on the inflated
        // view.
        initListener();
        return view;
    }



    @Override
    public SuperAdapter createAdapter(List<UnitOrderBean> datas) {
        // Same adapter and row layout as ApprovalPassedFragment, so both lists render rows the
        // same way.
        return new ApprovalOrderAdapter(GlobalContext.getInstance(),datas,R.layout.fragment_approval_pending_list_item);
    }

    @Override
    public void loadData() {
        String token= GlobalContext.getInstance().getToken();
        // The page index is sent as a string, and "3" is a fixed second argument to getAuditInfo.
        String page=""+pageIndex;
        // The filter and the subscriber both get this fragment, so the checking and display logic
        // lives in those classes but acts on this instance; the filter runs before observeOn, on
        // the IO side.
        ManagerFactory.getFactory()
                .getManager(AuditApi.class)
                .getAuditInfo(token,"3",page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(new ApprovalHistoryFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApprovalHistorySubscriber(this));
    }

    public void initListener(){
        // A new listener object is made on each call; onCreateView is the only caller here.
        getListView().setOnItemClickListener(new ApprovalHistoryItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // super runs first, so the base class sees the result before the check below.
        super.onActivityResult(requestCode, resultCode, dataIntent);
        getHostActivity();
        // Only RESULT_OK is handled; cancelled or failed results do nothing.
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode){
                // REQUEST_CODE is package-private, so classes in this package can start the
                // activity with the same value.
                case REQUEST_CODE:
                    // Reset to page 0 before requestPage so the list reloads from the first page,
                    // not the current one.
                    pageIndex=0;
                    requestPage();
                    break;
                default:
                    break;
            }
        }
    }
}
