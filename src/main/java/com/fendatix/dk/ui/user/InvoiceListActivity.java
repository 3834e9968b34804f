/*
 * Shows three invoice list tabs in one shared container and switches between them by hiding and
 * showing fragments rather than replacing them. onInitData binds views, builds or recovers one
 * fragment per tab into the fragments array, and shows the first. tabClickListener adds a tab's
 * fragment the first time it is chosen and then switches to it. Fragments are tagged with their
 * class names, which the getter methods look up, so instances the fragment manager restores after
 * recreation are reused. The help text opens InvoiceActivity for a result that is delivered to the
 * first tab's fragment.
 */
package com.fendatix.dk.ui.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseFragmentActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.fragment.InvoiceAltListFragment;
import com.fendatix.dk.fragment.InvoiceListFragment;
import com.fendatix.dk.fragment.InvoiceListFragment2;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

public class InvoiceListActivity extends DkBaseFragmentActivity {

    /**
     * These values are the SparseArray keys.
     */
    public static final int TAB_CHECK_INDEX = 0;
    public static final int TAB_MAKE_INDEX = 1;
    public static final int TAB_OPEN_INDEX = 2;

    @Bind(R.id.view_title)
    CustomTitleView mTitle;

    @Bind(R.id.tv_help)
    TextView tvHelp;

    @Bind(R.id.tab_message_approval)
    RadioButton tabCheck;

    @Bind(R.id.tab_message_system)
    RadioButton tabMake;

    @Bind(R.id.tab_message_broadcast)
    RadioButton tabOpen;

    /**
     * Holds one fragment per tab, keyed by the TAB_ indexes. It is filled once in onInitData and
     * read by every tab switch, so all three entries must be present before any click.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();


    @Override
    public void onInitData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice_list);
        super.onInitData(savedInstanceState);
        ButterKnife.bind(this);
        initHelpIcon();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.setTitle("发票");

        // Each key must hold the type its tab case casts to: TAB_MAKE_INDEX an
        // InvoiceAltListFragment, TAB_OPEN_INDEX an InvoiceListFragment2. A mismatch throws
        // ClassCastException on click.
        fragments.append(TAB_CHECK_INDEX, getCheckFragment());
        fragments.append(TAB_MAKE_INDEX, getMakeFragment());
        fragments.append(TAB_OPEN_INDEX, getOpenFragment());

        // All three tabs share one listener, which chooses its case by view id.
        tabCheck.setOnClickListener(tabClickListener);
        tabMake.setOnClickListener(tabClickListener);
        tabOpen.setOnClickListener(tabClickListener);


        // The first tab is shown here directly because no click arrives on start. The isAdded
        // check skips the add when getCheckFragment returned an instance the manager already
        // holds.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        InvoiceListFragment checkFragment = (InvoiceListFragment) fragments.get(TAB_CHECK_INDEX);

        if (!checkFragment.isAdded()) {
            transaction.add(R.id.tab_content, checkFragment, InvoiceListFragment.class.getName());
        }
        switchFragment(transaction, checkFragment);

        transaction.commit();
    }

    private void initHelpIcon() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_invoice_add);// 这是本地的图片
        // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the bounds
        // are first set to the image's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvHelp.setCompoundDrawables(drawable, null, null, null);
    }

    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click builds and commits its own transaction. A view id that matches no case
            // commits an empty transaction.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (v.getId()) {
                case R.id.tab_message_approval: {

                    InvoiceListFragment fragment = (InvoiceListFragment) fragments.get(TAB_CHECK_INDEX);

                    // A tab's fragment joins the container only on its first selection. It is
                    // tagged with its runtime class name so that the getters can find it after
                    // recreation.
                    if (!fragment.isAdded()) {
                        transaction.add(R.id.tab_content, fragment, fragment.getClass().getName());
                    }

                    // Each case checks the buttons by hand, which keeps exactly one of the three
                    // checked.
                    tabCheck.setChecked(true);
                    tabMake.setChecked(false);
                    tabOpen.setChecked(false);

                    switchFragment(transaction, fragment);

                    break;
                }
                case R.id.tab_message_system: {
                    InvoiceAltListFragment fragment = (InvoiceAltListFragment) fragments.get(TAB_MAKE_INDEX);

                    if (!fragment.isAdded()) {
                        transaction.add(R.id.tab_content, fragment, fragment.getClass().getName());
                    }

                    tabCheck.setChecked(false);
                    tabMake.setChecked(true);
                    tabOpen.setChecked(false);

                    switchFragment(transaction, fragment);
                    break;
                }
                case R.id.tab_message_broadcast: {
                    InvoiceListFragment2 fragment = (InvoiceListFragment2) fragments.get(TAB_OPEN_INDEX);

                    if (!fragment.isAdded()) {
                        transaction.add(R.id.tab_content, fragment, fragment.getClass().getName());
                    }

                    tabCheck.setChecked(false);
                    tabMake.setChecked(false);
                    tabOpen.setChecked(true);

                    switchFragment(transaction, fragment);
                    break;
                }
            }
            transaction.commit();
        }
    };

    /**
     * Reuses a fragment the manager already holds under the class-name tag, otherwise takes a new
     * one from newInstance.
     */
    public InvoiceListFragment getCheckFragment() {
        InvoiceListFragment fragment = (InvoiceListFragment) getSupportFragmentManager().findFragmentByTag(InvoiceListFragment.class.getName());
        if (null == fragment) {
            return InvoiceListFragment.newInstance();
        } else {
            return fragment;
        }
    }

    /**
     * Does the same lookup as getCheckFragment for the second tab: it returns the instance tagged
     * with InvoiceAltListFragment's class name, or a new one.
     */
    public InvoiceAltListFragment getMakeFragment() {
        InvoiceAltListFragment fragment = (InvoiceAltListFragment) getSupportFragmentManager().findFragmentByTag(InvoiceAltListFragment.class.getName());
        if (null == fragment) {
            return InvoiceAltListFragment.newInstance();
        } else {
            return fragment;
        }
    }

    /**
     * Does the same lookup for the third tab, keyed by InvoiceListFragment2's class name.
     */
    public InvoiceListFragment2 getOpenFragment() {
        InvoiceListFragment2 fragment = (InvoiceListFragment2) getSupportFragmentManager().findFragmentByTag(InvoiceListFragment2.class.getName());
        if (null == fragment) {
            return InvoiceListFragment2.newInstance();
        } else {
            return fragment;
        }
    }

    /**
     * Hides all three tab fragments and then shows the given one. Operations run in order, so the
     * target ends visible even though it was also hidden in this transaction.
     */
    final void switchFragment(FragmentTransaction transaction, BaseFragment fragment) {
        transaction.hide(fragments.get(TAB_CHECK_INDEX));
        transaction.hide(fragments.get(TAB_MAKE_INDEX));
        transaction.hide(fragments.get(TAB_OPEN_INDEX));

        transaction.show(fragment);
    }


    @OnClick(R.id.tv_help)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_help: {
                // Starting from the first tab's fragment sends the result to that fragment's
                // onActivityResult with InvoiceListFragment.REQUEST_CODE. That fragment was added
                // in onInitData, so it is attached by the time a click arrives.
                fragments.get(TAB_CHECK_INDEX).startActivityForResult(new Intent(this, InvoiceActivity.class), InvoiceListFragment.REQUEST_CODE);
                break;
            }
        }
    }

    public static Intent newIntent() {
        // Builds an explicit intent with no extras, using the GlobalContext instance as context.
        // The activity reads no extras.
        return new Intent(GlobalContext.getInstance(), InvoiceListActivity.class);
    }
}
