/*
 * Shows three approval lists (pending, passed and not passed) as fragments in one container,
 * switched by a radio group of tabs. onInitData binds the views, sets up the title bar and fills
 * the fragments array with one fragment per page index. It then attaches the tab listener and
 * checks the pending tab, which triggers the first fragment transaction. The listener adds a
 * fragment to tab_content the first time its tab is chosen, tagged with its class name, then hides
 * all three and shows the chosen one in the same transaction. The get*Fragment methods reuse a
 * fragment already registered under that tag, so a recreated activity does not add a second copy.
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
import com.fendatix.dk.fragment.ApprovalPassedFragment;
import com.fendatix.dk.fragment.ApprovalPendingFragment;
import com.fendatix.dk.fragment.ApprovalUnpassedFragment;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

public class ApprovalListActivity extends DkBaseFragmentActivity {

    /**
     * Page indexes are both keys into fragments and child positions in the radio group, so the
     * three tab buttons must be its first three children in this order.
     */
    public final static int PAGE_PENDING = 0;
    public final static int PAGE_PASSED = 1;
    public final static int PAGE_UNPASSED = 2;

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.tab_radiogroup)
    RadioGroup m_radioGroup;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * Filled once in onInitData; the listener and switchFragment assume all three keys are
     * present.
     */
    SparseArray<Fragment> fragments=new SparseArray<>();

    /**
     * Intent that opens this screen; it carries no extras.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), ApprovalListActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_approval_list);
        ButterKnife.bind(this);

        initWindow(true, view_top);
        mTitle.showLeftButton();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                // A tap on the back button reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText("我的审批");

        // These entries must be filled before the listener and selectTab below, because checking a
        // tab runs the listener, which reads them.
        fragments.append(PAGE_PENDING,getPendingFragment());
        fragments.append(PAGE_PASSED,getPassedFragment());
        fragments.append(PAGE_UNPASSED,getUnpassedFragment());

        m_radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // Toggling the first radio button fires onCheckedChanged with tab_approval_pending, which
        // performs the first add and show.
        selectTab(PAGE_PENDING);
    }

    /**
     * Looks up the fragment by its class-name tag, the same tag the listener uses when adding it,
     * and returns a new instance only when none is registered.
     */
    public ApprovalPendingFragment getPendingFragment() {
        ApprovalPendingFragment fragment = (ApprovalPendingFragment) getSupportFragmentManager().
                findFragmentByTag(ApprovalPendingFragment.class.getName());
        return fragment != null ? fragment : ApprovalPendingFragment.newInstance();
    }

    public ApprovalPassedFragment getPassedFragment() {
        ApprovalPassedFragment fragment = (ApprovalPassedFragment) getSupportFragmentManager().
                findFragmentByTag(ApprovalPassedFragment.class.getName());
        return fragment != null ? fragment : ApprovalPassedFragment.newInstance();
    }

    public ApprovalUnpassedFragment getUnpassedFragment(){
        ApprovalUnpassedFragment fragment = (ApprovalUnpassedFragment) getSupportFragmentManager().
                findFragmentByTag(ApprovalUnpassedFragment.class.getName());
        return fragment != null ? fragment : ApprovalUnpassedFragment.newInstance();
    }

    /**
     * 选中指定位置的tab
     */
    public void selectTab(int pageIndex) {
        ((RadioButton) m_radioGroup.getChildAt(pageIndex)).toggle();
    }

    /**
     * Each case adds its fragment only if it is not yet added, so switching back and forth reuses
     * the same instances instead of stacking copies; an unmatched checkedId falls through every
     * case and commits an empty transaction.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            switch (checkedId) {
                case R.id.tab_approval_pending:
                    // 待审批
                    ApprovalPendingFragment pendingFragment = (ApprovalPendingFragment) fragments.get(PAGE_PENDING);
                    if (!pendingFragment.isAdded()) {
                        fragmentTransaction.add(R.id.tab_content, pendingFragment, pendingFragment.getClass().getName());
                    }
                    switchFragment(fragmentTransaction, pendingFragment);
                    break;
                case R.id.tab_approval_passed:
                    // 已通过
                    ApprovalPassedFragment passedFragment = (ApprovalPassedFragment) fragments.get(PAGE_PASSED);
                    if (!passedFragment.isAdded()) {
                        fragmentTransaction.add(R.id.tab_content, passedFragment, passedFragment.getClass().getName());
                    }
                    switchFragment(fragmentTransaction, passedFragment);
                    break;
                case R.id.tab_approval_unpassed:
                    // 未通过
                    ApprovalUnpassedFragment unpassedFragment = (ApprovalUnpassedFragment) fragments.get(PAGE_UNPASSED);
                    if (!unpassedFragment.isAdded()) {
                        fragmentTransaction.add(R.id.tab_content, unpassedFragment, unpassedFragment.getClass().getName());
                    }
                    switchFragment(fragmentTransaction, unpassedFragment);
                    break;
            }
            fragmentTransaction.commit();
        }
    };

    /**
     * Queues hides for all three pages, then a show for the target, on the caller's transaction;
     * because the show comes last the target ends up visible, and nothing is committed here.
     */
    final void switchFragment(FragmentTransaction ft,BaseFragment toFragment){
        ft.hide(fragments.get(PAGE_PENDING));
        ft.hide(fragments.get(PAGE_PASSED));
        ft.hide(fragments.get(PAGE_UNPASSED));
        ft.show(toFragment);
    }
}
