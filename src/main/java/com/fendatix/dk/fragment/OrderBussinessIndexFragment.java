/*
 * Standalone order list titled "我的订单" that always requests orderType 1 and has no control for
 * switching type. onCreateView binds the views, sets the empty-state image and text, and styles
 * the title bar without left area or right action. It then wires the list click and sets up the
 * window with view_top. loadData fetches a page on an IO thread and filters it through
 * OrderBussinessIndexFunc. On the main thread it stores pageBean and shows the list. Row taps
 * reach onOrderItemClick through OrderBussinessIndexItemClickListener.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.adapter.OrderPackAdapter;
import com.fendatix.dk.ui.home.OrderBussinessDetailActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 我的订单列表
 *
 */
public class OrderBussinessIndexFragment extends ListPageFragmentBase<UnitOrderBean> {

    /**
     * Bound by ButterKnife in onCreateView; the title setup and initWindow need them bound first.
     */
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.view_top)
    View view_top;
    /**
     * 当前用车方式，0表示个人，1表示单位
     */
    private int orderType = 1;
    /**
     * No arguments are stored; nothing in this fragment reads them.
     */
    public static OrderBussinessIndexFragment newInstance() {
        OrderBussinessIndexFragment fragment = new OrderBussinessIndexFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_operate_order_list, container, false);
        ButterKnife.bind(this, root);
        initViews(root, true);
        // 订单为空试图修改
        setEmptyImage(R.mipmap.icon_empty_order);
        setEmptyTextRes(R.string.list_empty_order);
        // initTitleStyle runs first, then the left area and right action are hidden and the fixed
        // title is set.
        mTitle.initTitleStyle();
        mTitle.hideLeftArea();
        mTitle.hideRightAction();
        mTitle.setTitle("我的订单");
        initListener();
        initWindow(getActivity().getWindow(), true, view_top);
        return root;
    }

    /**
     * 设置列表条目的点击事件
     */
    public void initListener() {
        // The listener forwards clicks to onOrderItemClick on this fragment.
        getListView().setOnItemClickListener(OrderBussinessIndexItemClickListener.of(this));
    }

    /**
     * 订单列表条目的点击方法
     */
    final void onOrderItemClick(AdapterView parent, View view, int position,
                                long id) {
        // The tapped order comes from the adapter; a null item opens nothing.
        UnitOrderBean order = (UnitOrderBean) parent.getAdapter().getItem(position);
        if (order != null) {
            // The detail screen starts from this fragment itself with request code 101, unlike
            // OrderBussinessFragment, which goes through its parent.
            startActivityForResult(OrderBussinessDetailActivity.newIntent(order),
                    101);
        }
    }

    @Override
    public SuperAdapter<UnitOrderBean> createAdapter(List<UnitOrderBean> list) {
        return new OrderPackAdapter(GlobalContext.getInstance(), list, R.layout.fragment_order_list_item);
    }

    @Override
    public void loadData() {
        final String token = GlobalContext.getInstance().getToken();
        final String page = String.valueOf(pageIndex);
        // The request sends the page and the fixed type "1". Only responses the filter accepts
        // reach the main-thread observer, which sets pageBean and shows the list.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .getUnitOrders(token, page,String.valueOf(orderType))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(OrderBussinessIndexFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<UnitOrdersListResultBean>() {
                    @Override
                    public void onNext(UnitOrdersListResultBean result) {
                        pageBean = result.getData().getPage();
                        List<UnitOrderBean> list = result.getData().getList();

                        // 显示页面
                        showData(list);
                    }

                    @Override
                    public void onCompleted() {
                        showNetworkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError(e);
                    }
                });
    }

    /**
     * 过滤订单. 将不合法的账单过滤掉。
     *
     * @param element 账单数据
     * @return true 表示订单正常，false 不正常
     */
    Boolean filterOrders(UnitOrdersListResultBean element) {
        // Whether a response is valid is decided by the host activity's checkResult.
        return getHostActivity().checkResult(element);
    }

}
