/*
 * Shows the paged list of passed approvals. onCreateView inflates the shared list layout, lets the
 * base class set up its views and installs a row listener that does nothing. loadData fetches the
 * page named by pageIndex from AuditApi on an IO thread and drops answers the host activity
 * rejects. On the main thread it then hands the page info and the rows to the base class.
 * createAdapter supplies the row adapter, and a RESULT_OK with the refresh code starts again from
 * page 0.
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
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.adapter.ApprovalOrderAdapter;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * <br>Summary: 审批通过列表</br>
 */
public class ApprovalPassedFragment extends ListPageFragmentBase<UnitOrderBean> {

    /**
     * Only results with this request code reset the list to the first page and reload it.
     */
    private static final int REQUEST_REFRESH = 1000;

    /**
     * Creates the fragment with empty arguments. Nothing here reads them.
     */
    public static ApprovalPassedFragment newInstance() {
        ApprovalPassedFragment fragment = new ApprovalPassedFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No ButterKnife binding is done, so the layout only needs the views that initViews uses.
        View root = inflater.inflate(R.layout.fragment_base_list, container, false);
        // initViews gets the inflated root first; initListener then reaches the list through
        // getListView.
        initViews(root, true);
        initListener();
        return root;
    }

    @Override
    public void loadData() {
        // The token is read again on every load, so each page request uses the current login.
        final String token = GlobalContext.getInstance().getToken();
        // The second argument is always "2". The page is pageIndex as a string, for example "0"
        // after a refresh.
        final String page = "" + pageIndex;
        // The request runs on Schedulers.io, the filter keeps only results that checkResult
        // accepts, and the observer callbacks run on the main thread, where views may be touched.
        ManagerFactory.getFactory().getManager(AuditApi.class)
                .getAuditInfo(token, "2", page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(result -> getHostActivity().checkResult(result))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<UnitOrdersListResultBean>() {
                    @Override
                    public void onNext(UnitOrdersListResultBean result) {
                        // Assumes result.getData() is non-null, otherwise this throws
                        // NullPointerException.
                        pageBean = result.getData().getPage();
                        List<UnitOrderBean> list = result.getData().getList();
                        showData(list);
                    }

                    @Override
                    public void onCompleted() {
                        showNetworkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava 1 an exception thrown inside onNext is also routed here, so it
                        // reaches showLoadError as well.
                        showLoadError(e);
                    }
                });
    }

    @Override
    public SuperAdapter createAdapter(List<UnitOrderBean> list) {
        // The passed list reuses the pending list's row layout and ApprovalOrderAdapter, with
        // GlobalContext.getInstance() as the context.
        return new ApprovalOrderAdapter(GlobalContext.getInstance(), list, R.layout.fragment_approval_pending_list_item);
    }

    /**
     * 设置列表条目的点击事件，点击时不做处理
     */
    public void initListener() {
        // An empty listener, so tapping a row has no effect.
        getListView().setOnItemClickListener((parent1, view, position, id) -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class sees every result before this fragment acts on it.
        super.onActivityResult(requestCode, resultCode, data);
        getHostActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This value must match the request code given to startActivityForResult for the
                // screen whose result should refresh the list.
                case REQUEST_REFRESH:
                    // Resets to the first page before requestPage, so the list reloads from the
                    // start instead of appending.
                    pageIndex = 0;
                    requestPage();
                    break;
                default:
                    break;
            }
        }
    }
}
