/*
 * Lists the user's orders under the title "可用车辆". The first page comes from the orders result
 * MainActivity already holds, so the list appears without a request. loadData asks VehicleApi for
 * the person's orders on the io thread, keeps only results that checkResult accepts, and passes
 * the list and page info to the base class on the main thread. Scrolling back to the top starts a
 * refresh, and an OK result for REQUEST_ORDER reloads through requestPage.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.adapter.OrderListAdapter;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

import java.util.List;

public class OperateOrderListFragment extends ListPageFragmentBase<UnitOrderBean> implements View.OnClickListener {

    /**
     * The request code matched in onActivityResult; only an OK result with this code reloads the
     * list.
     */
    private static final int REQUEST_ORDER = 1000;

    public static OperateOrderListFragment newInstance() {
        OperateOrderListFragment fragment = new OperateOrderListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.view_top)
    View view_top;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_operate_order_list, container, false);
        ButterKnife.bind(this, v);
        initViews(inflater, v, savedInstanceState);
        // Runs after bind because it needs view_top, and it works on the host activity's window.
        initWindow(getActivity().getWindow(), true, view_top);
        return v;
    }

    private void initViews(LayoutInflater inflater, View v, Bundle b) {
        mTitle.hideLeftButton();
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitle("可用车辆");
        // The host must be a MainActivity, or this cast throws ClassCastException.
        UnitOrdersListResultBean op = ((MainActivity) getHostActivity()).getOrdersResult();
        // Assumes getList() is non-null whenever getData() is, and an empty list takes the same
        // path as having no result.
        if (op != null && op.getData() != null
                && op.getData().getList().size() > 0) {
            // The boolean passed to the base initViews is false when cached orders exist and true
            // otherwise.
            initViews(v, false);
            SuperAdapter<UnitOrderBean> adapter = createAdapter(op.getData().getList());
            getListView().setAdapter(adapter);
        } else {
            initViews(v, true);
        }
        setEmptyImage(R.mipmap.icon_ufo);
        setEmptyTextRes(R.string.list_empty_operate);

        initListener();
    }

    /**
     * Each call replaces the listener; it is called once from initViews. Scrolling while the first
     * item is visible starts a refresh, unless one is already running.
     */
    public void initListener() {
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // refresh once the list is scrolled back to the top
                if (view.getFirstVisiblePosition() == 0) {
                    // The guard keeps repeated scroll-state events at the top, such as settling to
                    // idle, from restarting a refresh that is already running.
                    if (!getListView().isRefreshing()) {
                        getListView().setRefreshing(true);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case REQUEST_ORDER:
                    requestPage();
                    break;
            }
    }

    @OnClick({R.id.empty_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public SuperAdapter<UnitOrderBean> createAdapter(List<UnitOrderBean> items) {
        // Each row uses fragment_order_operate_list_item, and the adapter gets GlobalContext's
        // instance as its context.
        return new OrderListAdapter(GlobalContext.getInstance(), items, R.layout.fragment_order_operate_list_item);
    }

    @Override
    public void loadData() {
        // filter comes before observeOn, so checkResult runs on the io thread and a rejected
        // response never reaches onNext.
        ManagerFactory
                .getFactory()
                .getManager(VehicleApi.class)
                .getPersonOrders(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .filter(this::handleResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnitOrdersListResultBean>() {
                    @Override
                    public void onNext(UnitOrdersListResultBean response) {
                        handleOrdersList(response);
                    }

                    public void onCompleted() {
                        showNetworkError();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showLoadError(throwable);
                    }

                    public void handleOrdersList(UnitOrdersListResultBean result) {
                        // pageBean is set from this response before showData runs with its list.
                        pageBean = result.getData().getPage();
                        List<UnitOrderBean> list = result.getData().getList();
                        showData(list);
                    }
                });
    }

    Boolean handleResult(UnitOrdersListResultBean result) {
        return getHostActivity().checkResult(result);
    }
}
