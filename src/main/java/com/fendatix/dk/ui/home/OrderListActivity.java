/*
 * Shows the user's orders in two tabs, business orders and specials orders, switched by a
 * RadioGroup. onInitData sets the layout, binds views, configures the title bar, fills fragments
 * with both tab fragments and then checks the first tab. Each check change runs one
 * FragmentTransaction that adds the chosen fragment to tab_content on first use, hides both
 * fragments, shows the chosen one and commits.
 */
package com.fendatix.dk.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.DkBaseFragmentActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.fragment.OrderBussinessFragment;
import com.fendatix.dk.fragment.SpecialsOrderFragment;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

/**
 * 订单中心
 */
public class OrderListActivity extends DkBaseFragmentActivity {
    /**
     * These values are keys into fragments and also child indexes for selectTab, so each must
     * match its RadioButton's position in m_radioGroup.
     */
    public static final int TAB_BUSINESS = 0;
    public static final int TAB_CAB = 1;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.tab_radiogroup)
    RadioGroup m_radioGroup;
    /***
     * 几个子界面
     */
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    /***
     * tab 控制
     */
    public RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A new transaction is built per check change, and the commit below runs even for an
            // unmatched id, committing an empty transaction.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            switch (checkedId) {
                case R.id.tab_order_bussiness:
                    OrderBussinessFragment orderBusinessFragment = (OrderBussinessFragment) fragments.get(TAB_BUSINESS);
                    // isAdded prevents a second add; the tag is the class name, which is the tag
                    // getBusinessFragment searches for.
                    if (!orderBusinessFragment.isAdded()) {
                        ft.add(R.id.tab_content, orderBusinessFragment, orderBusinessFragment.getClass().getName());
                    }
                    switchFragment(ft, orderBusinessFragment);
                    break;
                case R.id.tab_order_cab:
                    SpecialsOrderFragment carFragment = (SpecialsOrderFragment) fragments.get(TAB_CAB);
                    if (!carFragment.isAdded()) {
                        ft.add(R.id.tab_content, carFragment, carFragment.getClass().getName());
                    }
                    switchFragment(ft, carFragment);
                    break;
                default:
                    break;
            }
            ft.commit();
        }
    };

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), OrderListActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_order_list);
        ButterKnife.bind(this);
        mTitle.reset();
        // The left button finishes this activity.
        mTitle.setLeftButton(R.mipmap.chevron_back_red, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitle("我的订单");

        // Both TAB_BUSINESS and TAB_CAB must be filled, because switchFragment hides both and
        // needs both present.
        fragments.append(TAB_BUSINESS, getBusinessFragment());
        fragments.append(TAB_CAB, getCabFragment());
        // The listener is attached before selectTab so that checking the first button fires
        // onCheckedChanged and shows the business fragment.
        m_radioGroup.setOnCheckedChangeListener(checkedListener);
        selectTab(TAB_BUSINESS);
    }

    public OrderBussinessFragment getBusinessFragment() {
        // A fragment already registered under its class-name tag is reused, for example after
        // recreation, so tab_content never gets a duplicate.
        OrderBussinessFragment fragment = (OrderBussinessFragment) getSupportFragmentManager()
                .findFragmentByTag(OrderBussinessFragment.class.getName());
        return fragment == null ? OrderBussinessFragment.newInstance() : fragment;
    }

    public SpecialsOrderFragment getCabFragment() {
        SpecialsOrderFragment fragment = (SpecialsOrderFragment) getSupportFragmentManager()
                .findFragmentByTag(SpecialsOrderFragment.class.getName());
        return fragment == null ? SpecialsOrderFragment.newInstance() : fragment;
    }

    public void selectTab(int tabId) {
        // getChildAt returns null for an out-of-range index, making toggle throw; toggle also does
        // nothing on an already checked RadioButton, so no change event fires.
        RadioButton radioButton = (RadioButton) m_radioGroup.getChildAt(tabId);
        radioButton.toggle();
    }

    final void switchFragment(FragmentTransaction ft, BaseFragment targetFragment) {
        // Hiding both fragments and then showing the target leaves exactly one visible, whichever
        // one was shown before.
        ft.hide(fragments.get(TAB_BUSINESS));
        ft.hide(fragments.get(TAB_CAB));
        ft.show(targetFragment);
    }
}
