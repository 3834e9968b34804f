/*
 * Paged order list with two tabs, personal (orderType 0) and unit (orderType 1). The same
 * orderType decides which tab is highlighted and which orders loadData requests. onCreateView
 * takes the starting type from the parent OrderListFragment or from the "type" argument, and then
 * styles the tabs. A tab click changes the type, restyles the tabs, resets pageIndex to 0 and
 * refreshes. Responses are fetched on an IO thread and filtered through
 * OrderBussinessFragmentFunc. Those that pass update pageBean and the list on the main thread, and
 * tapping a row opens its detail screen with request code 101.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.adapter.OrderPackAdapter;
import com.fendatix.dk.ui.home.OrderBussinessDetailActivity;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 订单列表，可在个人与单位订单之间切换
 */
public class OrderBussinessFragment extends ListPageFragmentBase<UnitOrderBean> implements View.OnClickListener {


    /**
     * ButterKnife fills these tab views in onCreateView; updateTabStyle and onClick rely on them,
     * so they must be bound before either runs.
     */
    @Bind(R.id.btn_unit)
    LinearLayout unitLayout;
    @Bind(R.id.btn_unit_img)
    ImageView unitImg;
    @Bind(R.id.btn_unit_text)
    TextView unitText;
    @Bind(R.id.btn_personal)
    LinearLayout personalLayout;
    @Bind(R.id.btn_personal_img)
    ImageView personalImg;
    @Bind(R.id.btn_personal_text)
    TextView personalText;

    /**
     * 当前用车方式，0表示个人，1表示单位
     */
    private int orderType = 0;

    /**
     * No "type" argument is stored, so outside an OrderListFragment the type stays at the default
     * 0.
     */
    public static OrderBussinessFragment newInstance() {
        OrderBussinessFragment fragment = new OrderBussinessFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Stores the type under the "type" key, which onCreateView reads when the parent is not an
     * OrderListFragment.
     */
    public static OrderBussinessFragment newInstanceForType(int type) {
        OrderBussinessFragment fragment = new OrderBussinessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_exchange_list, container, false);
        // Binding happens first so that the tab fields are not null when updateTabStyle runs at
        // the end of this method.
        ButterKnife.bind(this, root);
        initViews(root, true);
        // 订单为空试图修改
        setEmptyImage(R.mipmap.icon_empty_order);
        setEmptyTextRes(R.string.list_empty_order);
        initListener();
        // Under an OrderListFragment the parent's type is used, elsewhere the "type" argument.
        // This must run before updateTabStyle so the highlighted tab matches the type that
        // loadData sends.
        orderType = getParentFragment() instanceof OrderListFragment
                ? ((OrderListFragment) getParentFragment()).getOrderType() : getArguments().getInt("type", orderType);
        updateTabStyle();
        return root;
    }

    /**
     * 设置列表条目的点击事件
     */
    public void initListener() {
        // Item clicks go to a lambda that reads the tapped order back from the adapter.
        getListView().setOnItemClickListener((parent1, view, position, id) -> {
            UnitOrderBean order = (UnitOrderBean) parent1.getAdapter().getItem(position);
            if (order != null) {
                // Items the adapter returns as null are ignored. Otherwise the detail screen opens
                // with request code 101, through the parent whose onActivityResult reloads.
                (getParentFragment() != null ? getParentFragment() : OrderBussinessFragment.this).startActivityForResult(OrderBussinessDetailActivity.newIntent(order), 101);
            }
        });
    }

    /**
     * 重置tab标签的样式
     */
    private void updateTabStyle() {
        // Only 0 and 1 are styled; any other orderType leaves the tabs as they are. Exactly one
        // tab gets the focused background, pressed icon and red text, and the other gets the
        // normal set.
        switch (orderType) {
            case 1:
                unitLayout.setBackgroundResource(R.drawable.edit_money_choose_focused);
                unitImg.setImageResource(R.mipmap.icon_unit_pressed);
                unitText.setTextColor(getResources().getColor(R.color.Text_red));
                personalLayout.setBackgroundResource(R.drawable.edit_money_choose_normal);
                personalImg.setImageResource(R.mipmap.icon_personal_normal);
                personalText.setTextColor(getResources().getColor(R.color.Text_text));
                break;

            case 0:
                unitLayout.setBackgroundResource(R.drawable.edit_money_choose_normal);
                unitImg.setImageResource(R.mipmap.icon_unit_normal);
                unitText.setTextColor(getResources().getColor(R.color.Text_text));
                personalLayout.setBackgroundResource(R.drawable.edit_money_choose_focused);
                personalImg.setImageResource(R.mipmap.icon_personal_pressed);
                personalText.setTextColor(getResources().getColor(R.color.Text_red));
                break;
        }
    }

    @OnClick({R.id.btn_unit, R.id.btn_personal})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unit:
                // Tapping the tab that is already selected does nothing, so no needless reload
                // happens; for example, pressing unit while orderType is 1 is ignored.
                if (orderType != 1) {
                    orderType = 1;
                    updateTabStyle();
                    // The page is reset before autoRefresh so the new type starts from its first
                    // page. For example, going from personal on page 2 to unit requests unit page
                    // "0".
                    pageIndex = 0;
                    autoRefresh();
                }
                break;
            case R.id.btn_personal:
                if (orderType != 0) {
                    orderType = 0;
                    updateTabStyle();
                    pageIndex = 0;
                    autoRefresh();
                }
                break;
        }
    }

    /**
     * Both order types use the same adapter and row layout; only the data changes with orderType.
     */
    @Override
    public SuperAdapter<UnitOrderBean> createAdapter(List<UnitOrderBean> list) {
        return new OrderPackAdapter(GlobalContext.getInstance(), list, R.layout.fragment_order_list_item);
    }

    @Override
    public void loadData() {
        final String token = GlobalContext.getInstance().getToken();
        // The page number and orderType are both sent as text, e.g. pageIndex 0 and unit type give
        // "0" and "1".
        final String page = String.valueOf(pageIndex);
        //单位订单接口
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .getUnitOrders(token, page,String.valueOf(orderType))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(OrderBussinessFragmentFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<UnitOrdersListResultBean>() {
                    @Override
                    public void onNext(UnitOrdersListResultBean result) {
                        // The response's page data is stored in the inherited pageBean before
                        // showData renders the list.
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
                        // Request or mapping failures go to the base class's showLoadError with
                        // the exception.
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
