/*
 * Shows a paged list of audit records, fetched with the fixed "1" argument, and opens a record's
 * approval detail screen when its row is tapped. loadData sends the request on an IO thread and
 * passes each response through ApprovalPendingFunc as a filter. It then hands what passes to
 * ApprovalPendingSubscriber on the main thread. When the detail screen returns RESULT_OK for
 * REQUEST_DETAIL, the fragment goes back to page 0 and requests the list again.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fendatix.dk.api.AuditApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.adapter.ApprovalOrderAdapter;
import com.fendatix.dk.ui.home.ApprovalDetailActivity;
import com.fendatix.common.api.ManagerFactory;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 待审核
 */
public class ApprovalPendingFragment extends ListPageFragmentBase<UnitOrderBean> {

    /**
     * Request code that links the detail launch in openDetail to the reload in onActivityResult;
     * other request codes are ignored there.
     */
    private static final int REQUEST_DETAIL = 1000;

    public static ApprovalPendingFragment newInstance() {
        ApprovalPendingFragment fragment = new ApprovalPendingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_list, container, false);
        // Views are set up before initListener because it reads the list view from the inherited
        // base.
        initViews(root, true);
        initListener();
        return root;
    }

    @Override
    public SuperAdapter createAdapter(List<UnitOrderBean> list) {
        return new ApprovalOrderAdapter(GlobalContext.getInstance(), list
                , R.layout.fragment_approval_pending_list_item);
    }

    @Override
    public void loadData() {
        String token = GlobalContext.getInstance().getToken();
        // The page cursor is the inherited pageIndex as text, so page 3 is sent as "3".
        String cursor = "" + pageIndex;
        ManagerFactory.getFactory().getManager(AuditApi.class)
                .getAuditInfo(token, "1", cursor).subscribeOn(rx.schedulers.Schedulers.io())
                .filter(new ApprovalPendingFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApprovalPendingSubscriber(this));
    }

    public void initListener() {
        getListView().setOnItemClickListener(ApprovalPendingItemClickListener.of(this));
    }

    final void openDetail(AdapterView parent, View view, int position, long id) {
        // The row object is taken from the adapter at the tapped position and passed with the flag
        // true to the detail intent.
        UnitOrderBean item = (UnitOrderBean) parent.getAdapter().getItem(position);
        startActivityForResult(ApprovalDetailActivity.createIntent(item, true), REQUEST_DETAIL);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getHostActivity();
        // A cancelled detail screen or any non-OK result leaves the current list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_DETAIL:
                // Resetting to page 0 before requestPage makes the reload fetch the first page
                // rather than the next one.
                pageIndex = 0;
                requestPage();
                break;
        }
    }

}
