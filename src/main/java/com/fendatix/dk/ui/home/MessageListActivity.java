/*
 * Hosts three message tabs as fragments kept in a SparseArray keyed by the tab constants.
 * onInitData fills that array with fragments found in the FragmentManager under their class-name
 * tag, or new ones if none are found. It then adds the approval fragment if needed and shows it
 * while hiding the others, all in one transaction. The three RadioButtons share a
 * MessageListTabClickListener built with this activity. showTab swaps the visible fragment within
 * a caller's transaction.
 */
package com.fendatix.dk.ui.home;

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
import com.fendatix.dk.fragment.MessageBroadcastFragment;
import com.fendatix.dk.fragment.MessageListFragment;
import com.fendatix.dk.fragment.MessageSystemFragment;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseFragment;

/**
 * 消息列表
 */
public class MessageListActivity extends DkBaseFragmentActivity {

    /**
     * These ids are the SparseArray keys and match the literal indices 0, 1, 2 in
     * MessageListTabClickListener. Renumbering them means changing both places.
     */
    public static final int TAB_APPROVAL = 0;
    public static final int TAB_SYSTEM = 1;
    public static final int TAB_BROADCAST = 2;
    @Bind(R.id.view_top)
    View view_top;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.tab_message_approval)
    RadioButton btnApproval;
    @Bind(R.id.tab_message_broadcast)
    RadioButton btnBroadcast;
    @Bind(R.id.tab_message_system)
    RadioButton btnSystem;
    /**
     * Filled once in onInitData. showTab reads all three keys, so it must only run after that.
     */
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    public static Intent newIntent() {
        return new Intent(GlobalContext.getInstance(), MessageListActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_message_list);
        ButterKnife.bind(this);
        // Runs after binding because view_top is null until ButterKnife.bind has set it.
        this.initWindow(true, this.view_top);

        mTitle.setTransparentStyle();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new MessageListBackListener(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitle("我的消息");

        // Each factory reuses a fragment already registered under its class-name tag. After
        // recreation this keeps the restored instance instead of creating a second copy.
        fragments.append(TAB_APPROVAL, approvalFragment());
        fragments.append(TAB_SYSTEM, systemFragment());
        fragments.append(TAB_BROADCAST, broadcastFragment());

        btnApproval.setOnClickListener(tabClickListener);
        btnBroadcast.setOnClickListener(tabClickListener);
        btnSystem.setOnClickListener(tabClickListener);

        // Only the approval fragment is added in this method. The system and broadcast fragments
        // are only hidden here.
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        MessageListFragment fragment = (MessageListFragment) fragments.get(TAB_APPROVAL);
        // A restored approval fragment is already added, so adding it again is skipped.
        if (!fragment.isAdded()) {
            // Tagging with the class name is what lets approvalFragment find this instance after
            // the activity is recreated.
            localFragmentTransaction.add(R.id.tab_content, fragment, fragment.getClass().getName());
        }
        showTab(localFragmentTransaction, fragment);

        // One commit applies the add together with the hide and show calls.
        localFragmentTransaction.commit();
    }

    /**
     * Looks the fragment up by MessageListFragment's class name. On a first launch nothing is
     * found, so a new instance is returned. After recreation the restored fragment is returned
     * instead.
     */
    public MessageListFragment approvalFragment() {
        MessageListFragment fragment = (MessageListFragment) getSupportFragmentManager().findFragmentByTag(MessageListFragment.class.getName());
        return null == fragment ? MessageListFragment.newInstance() : fragment;
    }

    public MessageSystemFragment systemFragment() {
        MessageSystemFragment fragment = (MessageSystemFragment) getSupportFragmentManager().findFragmentByTag(MessageSystemFragment.class.getName());
        return null == fragment ? MessageSystemFragment.newInstance() : fragment;
    }

    public MessageBroadcastFragment broadcastFragment() {
        MessageBroadcastFragment fragment = (MessageBroadcastFragment) getSupportFragmentManager().findFragmentByTag(MessageBroadcastFragment.class.getName());
        return null == fragment ? MessageBroadcastFragment.newInstance() : fragment;
    }

    /**
     * Hides all three tabs, including the target, and then shows the target. The show call has to
     * come last so that the chosen fragment ends up visible.
     */
    final void showTab(FragmentTransaction localFragmentTransaction, BaseFragment fragment) {
        localFragmentTransaction.hide(fragments.get(TAB_APPROVAL));
        localFragmentTransaction.hide(fragments.get(TAB_SYSTEM));
        localFragmentTransaction.hide(fragments.get(TAB_BROADCAST));
        localFragmentTransaction.show(fragment);
    }

    /**
     * Built during construction with this activity, and attached to the three tab buttons in
     * onInitData.
     */
    public View.OnClickListener tabClickListener = new MessageListTabClickListener(this);
}
