/*
 * Hosts two child order lists, OrderBussinessFragment and SpecialsOrderFragment, in tab_content,
 * and switches between them with a RadioGroup. initTabs fills the fragments array, attaches the
 * listener and reads "tabIndex" and "type" from the arguments. It then checks the chosen radio
 * button, which runs the listener. The listener adds the chosen child the first time it is used,
 * hides both children and shows the chosen one in a single transaction. getOrderType hands the
 * stored type to the business child. On RESULT_OK, onActivityResult reloads whichever child is
 * visible.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.BaseFragment2;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

public class OrderListFragment extends BaseFragment2 {

    /**
     * 订单fragment类型:企业用车
     */
    public static final int TAB_BUSINESS = 0;
    /**
     * 订单fragment类型:cab企业用车
     */
    public static final int TAB_CAB = 1;
    /**
     * 当前选择了哪个Tab
     */
    private int tabIndex;
    /**
     * 当前用车方式，0表示个人，1表示单位
     */
    private int orderType;
    /**
     * Filled by ButterKnife in onCreateView before initTabs uses them.
     */
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.tab_radiogroup)
    RadioGroup m_radioGroup;
    @Bind(R.id.view_top)
    View view_top;
    /**
     * Fragment的集合索引
     */
    SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Each child is added under its class name as tag, the same tag getBusinessFragment and
     * getCabFragment look up.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override

        public void onCheckedChanged(RadioGroup group, int checkedId) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            switch (checkedId) {
                case R.id.tab_order_bussiness:
                    // 视图切换
                    OrderBussinessFragment orderPageFragment = (OrderBussinessFragment) fragments.get(TAB_BUSINESS);
                    // The isAdded check keeps the same fragment from being added twice when the
                    // user switches back to a tab.
                    if (!orderPageFragment.isAdded()) {
                        ft.add(R.id.tab_content, orderPageFragment, orderPageFragment.getClass().getName());
                    }
                    switchFragment(ft, orderPageFragment);
                    break;
                case R.id.tab_order_cab:
                    // 视图切换
                    SpecialsOrderFragment cabOrderPageFragment = (SpecialsOrderFragment) fragments.get(TAB_CAB);
                    if (!cabOrderPageFragment.isAdded()) {
                        ft.add(R.id.tab_content, cabOrderPageFragment, cabOrderPageFragment.getClass().getName());
                    }
                    switchFragment(ft, cabOrderPageFragment);
                    break;
                default:
                    break;
            }
            // One commit applies the add and the hide/show together.
            ft.commit();
        }

    };

    /**
     * OrderBussinessFragment reads this in its onCreateView to choose its starting tab.
     */
    public int getOrderType() {
        return orderType;
    }

    /**
     * 创建订单列表Fragment
     */
    public static OrderListFragment newInstance(int tabIndex, int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        bundle.putInt("type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_home_order_list, container, false);
        ButterKnife.bind(this, root);
        initTabs(inflater, root, getArguments());
        initWindow(getActivity().getWindow(), true, view_top);
        return root;
    }

    /**
     * 初始化Tab选项
     */
    private void initTabs(LayoutInflater inflater, View root, Bundle bundle) {
        mTitle.setTitleRes(R.string.tab_main_order);
        mTitle.setTitleColor(getResources().getColor(R.color.white));

        // The keys 0 and 1 are the same values switchFragment and onActivityResult use to find the
        // children.
        fragments.append(TAB_BUSINESS, getBusinessFragment());
        fragments.append(TAB_CAB, getCabFragment());

        // The listener must be attached before selectTab, or checking the button would show no
        // child.
        m_radioGroup.setOnCheckedChangeListener(checkedChangeListener);

        tabIndex = bundle.getInt("tabIndex", 0);
        // orderType is read before selectTab, so the business child finds it set when it asks
        // through getOrderType; it defaults to 1 when absent.
        orderType = bundle.getInt("type", 1);

        selectTab(tabIndex);
    }

    /**
     * 获取我的订单fragment
     */
    public OrderBussinessFragment getBusinessFragment() {
        // An existing child is reused by its tag before a new one is made, so a restored fragment
        // manager does not end up with a duplicate.
        OrderBussinessFragment fragment = (OrderBussinessFragment) getChildFragmentManager()
                .findFragmentByTag(OrderBussinessFragment.class.getName());
        if (null == fragment) {
            fragment = OrderBussinessFragment.newInstance();
        }
        return fragment;
    }

    /**
     * 获取cab订单fragment
     */
    public SpecialsOrderFragment getCabFragment() {
        SpecialsOrderFragment fragment = (SpecialsOrderFragment) getChildFragmentManager()
                .findFragmentByTag(SpecialsOrderFragment.class.getName());
        if (null == fragment) {
            fragment = SpecialsOrderFragment.newInstance();
        }
        return fragment;
    }

    /**
     * 选择Tab选项
     */
    public void selectTab(int index) {
        // index is a position within the RadioGroup, so tabIndex 1 selects its second child.
        RadioButton rbTab = (RadioButton) m_radioGroup.getChildAt(index);
        // Checking the button fires checkedChangeListener, which performs the switch.
        rbTab.toggle();
    }

    /**
     * 选择需要显示的Fragment
     *
     * @param transaction fragment操作
     * @param fragment    需要显示的fragment
     */
    private void switchFragment(FragmentTransaction transaction, BaseFragment fragment) {
        // Both children are hidden and then the target is shown, so only the target ends up
        // visible.
        transaction.hide(fragments.get(TAB_BUSINESS));
        transaction.hide(fragments.get(TAB_CAB));
        transaction.show(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {//刷新列表
            // The business tab is checked first; the cab list is reloaded only if the business one
            // is hidden.
            if(!fragments.get(TAB_BUSINESS).isHidden()){
                ((OrderBussinessFragment)fragments.get(TAB_BUSINESS)).requestPage();
            }else if(!fragments.get(TAB_CAB).isHidden()){
                ((SpecialsOrderFragment)fragments.get(TAB_CAB)).requestPage();
            }

        }
    }
}
