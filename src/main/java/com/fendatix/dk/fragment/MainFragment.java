/*
 * Builds an alternate home screen around a semicircular radial menu with three items, a background
 * image and a banner slide show. onCreateView inflates and binds the layout, then initViews
 * registers the menu items and their press listeners and starts the member-info and banner
 * requests. Those requests run on an IO thread and deliver their results on the main thread. The
 * approval and message items get listeners from getInstance(), while the cab item and the menu
 * toggle get listeners created with this fragment. onCabMenuPressed uses the instance field
 * checkFlag to choose which screen to open.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AppConfigApi;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.BaseFragment2;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.home.ApprovalListActivity;
import com.fendatix.dk.ui.home.MessageListActivity;
import com.fendatix.dk.ui.widget.RadialMenuItem;
import com.fendatix.dk.ui.widget.SemiCircularRadialMenu;
import com.fendatix.dk.ui.widget.SlideShowView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

public class MainFragment extends BaseFragment2 {
    @Bind(R.id.slide)
    SlideShowView slideview;
    @Bind(R.id.radial_menu)
    SemiCircularRadialMenu mMenu;
    /**
     * Kept as fields so that each item's press listener can be attached after the item has been
     * added to mMenu.
     */
    private RadialMenuItem approvalMenu;
    private RadialMenuItem messageMenu;
    private RadialMenuItem cabMenu;

    @Bind(R.id.img_bg)
    ImageView img;


    /**
     * Filled in by MainFragmentMemberInfoObserver from the member-info response. rentFlag exists
     * only in this fragment.
     */
    boolean csupFlag = false;
    boolean rentFlag = false;
    boolean checkFlag = false;
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses fragment_main, which must contain slide, radial_menu and img_bg for binding to
        // succeed.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        initViews(inflater, view);
        // Unlike MainCommonFragment, this screen passes false and no top view to initWindow.
        initWindow(getActivity().getWindow(), false, null);
        return view;
    }

    private void initViews(LayoutInflater inflater, View view) {
        // The first argument becomes the menu id that addMenuItem uses as the key below.
        approvalMenu = new RadialMenuItem("approval", "审批");
        messageMenu = new RadialMenuItem("message", "消息");
        cabMenu = new RadialMenuItem("cab", "专车");

        // Items are added in order: approval, message, cab.
        mMenu.addMenuItem(approvalMenu.getMenuId(), approvalMenu);
        mMenu.addMenuItem(messageMenu.getMenuId(), messageMenu);
        mMenu.addMenuItem(cabMenu.getMenuId(), cabMenu);
        mMenu.setOnMenuPressedListener(MenuToggleListener.create(this));
        approvalMenu.setOnItemPressedListener(ApprovalMenuPressListener.getInstance());

        messageMenu.setOnItemPressedListener(MessageMenuPressListener.getInstance());

        // This listener is built from the fragment instance, unlike the two shared getInstance()
        // listeners above.
        cabMenu.setOnItemPressedListener(CabMenuPressListener.create(this));

        // Both requests start as soon as the view is built, so every view re-creation issues them
        // again.
        loadMemberInfo();
        loadSlideBanners();
    }

    /**
     * Acts only when pressed is true. A member with checkFlag set opens the approval list and
     * everyone else gets the message list. Before member info arrives, checkFlag is false, so the
     * message list opens.
     */
    final void onCabMenuPressed(boolean pressed) {
        if(pressed) {
            if(checkFlag)
                startActivity(ApprovalListActivity.createIntent());
            else
                startActivity(MessageListActivity.newIntent());
        }
    }

    private void loadSlideBanners(){
        // A non-empty cached banner list in GlobalContext skips the network; a null or empty list
        // triggers getBannerConfig.
        if(null != GlobalContext.getInstance().getBanners()&& GlobalContext.getInstance().getBanners().size() > 0){
            slideview.setData(getBaseActivity(), GlobalContext.getInstance().getBanners(), true);
        }else {
            ManagerFactory.getFactory().getManager(AppConfigApi.class)
                    .getBannerConfig(GlobalContext.getInstance().getToken())
                    .subscribeOn(Schedulers.io())
                    .filter(MainFragmentSecondaryMapper.create(MainFragment.this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MainFragmentBannerObserver(this));
        }
    }
    /**
     * 解析广告轮播图
     */
    final Boolean onBannerResult(CommonResultBean response) {
        return getBaseActivity().checkResult(response);
    }

    private void loadMemberInfo() {
        // Same pipeline as the banner request: the mapper created with this fragment filters
        // responses before the observer sees them on the main thread.
        ManagerFactory.getFactory().getManager(MemberApi.class)
                .getMemberInfo(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .filter(MainFragmentPrimaryMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainFragmentMemberInfoObserver(this));
    }

    /**
     * 解析会员信息
     */
    final Boolean onMemberResult(CommonResultBean response) {
        // Delegates success checking to the hosting activity and returns its answer boxed as
        // Boolean.
        return getBaseActivity().checkResult(response);
    }

    static void onMessageMenuPressed(boolean pressed) {

    }

    static void onApprovalMenuPressed(boolean pressed) {

    }

    final void onCenterMenuToggled(boolean open) {

    }

    @Override
    public void onResume() {
        // The super call must come first, because Fragment throws if onResume does not call
        // through to it.
        super.onResume();
        // The date string is used only to prefix the debug log line written on each resume.
        String curDateStr = DateTimeUtils.getCurrentDate();
        LogUtils.d(curDateStr+" MainFragment onResume() ");
    }
}
