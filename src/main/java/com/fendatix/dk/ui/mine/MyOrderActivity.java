package com.fendatix.dk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.DkBaseFragmentActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.fragment.UnitOrderListFragment;
import com.fendatix.dk.fragment.UnitOrderAltListFragment;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

/**
 * 我的订单
 */
public class MyOrderActivity extends DkBaseFragmentActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.tab_message_approval)
    RadioButton btnUnit;
    @Bind(R.id.tab_message_system)
    RadioButton btnPerson;

    public static final int TAB_UNIT = 0;
    public static final int TAB_PERSONAL = 1;

    /**
     * Filled in onInitData. showTab hides both keys' fragments, so it needs both entries to be
     * present first.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), MyOrderActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        mTitle.showLeftButton();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new MyOrderBackListener(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText("我的订单");

        fragments.append(TAB_UNIT, getUnitOrderFragment());
        fragments.append(TAB_PERSONAL, getPersonalOrderFragment());


        btnUnit.setOnClickListener(tabClickListener);

        btnPerson.setOnClickListener(tabClickListener);

        // The personal tab opens first. The isAdded check prevents adding the same fragment twice.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The cast matches getPersonalOrderFragment's return type. Adding the fragment with its
        // class name as tag lets that getter find it again after recreation.
        UnitOrderListFragment fg = (UnitOrderListFragment) fragments.get(TAB_PERSONAL);
        if (!fg.isAdded()) ft.add(R.id.tab_content, fg, fg.getClass().getName());
        showTab(ft, fg);
        ft.commit();


    }

    public UnitOrderAltListFragment getUnitOrderFragment() {
        // The fragment is looked up by its class-name tag first, so a fragment the manager
        // restored is reused rather than duplicated. A new one is created only when the lookup
        // returns null.
        UnitOrderAltListFragment fg = (UnitOrderAltListFragment) getSupportFragmentManager().findFragmentByTag(UnitOrderAltListFragment.class.getName());
        if (fg == null) fg = UnitOrderAltListFragment.newInstance();
        return fg;
    }

    public UnitOrderListFragment getPersonalOrderFragment() {
        UnitOrderListFragment fg = (UnitOrderListFragment) getSupportFragmentManager().findFragmentByTag(UnitOrderListFragment.class.getName());
        if (fg == null) fg = UnitOrderListFragment.newInstance();
        return fg;
    }


    /**
     * A field initializer runs when the activity is constructed, so this listener already exists
     * when onInitData attaches it to both buttons.
     */
    public View.OnClickListener tabClickListener = new MyOrderTabClickListener(this);

    /**
     * Hiding both fragments before showing one leaves exactly the chosen tab visible, whichever
     * tab was shown before.
     */
    final void showTab(FragmentTransaction ft, BaseFragment show) {
        ft.hide(fragments.get(TAB_UNIT));
        ft.hide(fragments.get(TAB_PERSONAL));
        ft.show(show);
    }
}
