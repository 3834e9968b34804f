/*
 * Builds the common home screen: a styled title bar, a banner slide show and four shortcut
 * buttons. onCreateView inflates and binds the layout, then initViews styles the title and starts
 * two requests, member info and banner config. Each request is made with the session token from
 * GlobalContext, runs on an IO thread, is filtered through a mapper built with this fragment, and
 * is delivered to an observer on the main thread. Taps on the buttons reach onClick, which either
 * launches a separate installed app or shows a toast.
 */
package com.fendatix.dk.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AppConfigApi;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.BaseFragment2;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.SlideShowView;
import com.sgcc.evs.ego.R;

public class MainCommonFragment extends BaseFragment2 implements View.OnClickListener {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;

    @Bind(R.id.slide)
    SlideShowView slideview;
    @Bind(R.id.view_top)
    View view_top;

    boolean csupFlag = false;
    boolean checkFlag = false;
    /**
     * An empty Bundle is attached so that getArguments() returns a Bundle rather than null for
     * code that reads it.
     */
    public static MainCommonFragment newInstance() {
        MainCommonFragment fragment = new MainCommonFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main_common, container, false);
        // Binding must come before initViews, which dereferences mTitle and slideview; called
        // earlier, they would still be null.
        ButterKnife.bind(this, view);
        initViews(inflater, view);
        // Unlike MainFragment, this screen passes true together with view_top to initWindow.
        initWindow(getActivity().getWindow(), true, view_top);
        return view;
    }

    private void initViews(LayoutInflater inflater, View view) {
        mTitle.resetStyle();
        mTitle.hideLeftButton();
        mTitle.hideRightButton();
        mTitle.setTitle(R.string.app_name);
        mTitle.setTitleColor(getResources().getColor(R.color.white));
        mTitle.setBarColorRes(R.color.Text_red);

        // Both requests start from onCreateView, so they are issued again each time the fragment's
        // view is re-created.
        loadMemberInfo();
        loadSlideBanners();
    }

    private void loadSlideBanners() {
        // Cached banners are reused when the list is non-null and has at least one entry; a null
        // or empty list falls through to the network request.
        if (null != GlobalContext.getInstance().getBanners() && GlobalContext.getInstance().getBanners().size() > 0) {
            slideview.setData(getBaseActivity(), GlobalContext.getInstance().getBanners(), true);
        } else {
            // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
            // lets the observer update views safely.
            ManagerFactory.getFactory().getManager(AppConfigApi.class)
                    .getBannerConfig(GlobalContext.getInstance().getToken())
                    .subscribeOn(Schedulers.io())
                    .filter(MainCommonSecondaryMapper.create(MainCommonFragment.this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MainCommonBannerObserver(this));
        }
    }

    /**
     * 解析广告轮播图
     */
    final Boolean onBannerResult(CommonResultBean response) {
        // The hosting activity decides whether the response counts as a success; its boolean
        // result is returned boxed as Boolean.
        return getBaseActivity().checkResult(response);
    }
    private void loadMemberInfo() {
        ManagerFactory.getFactory().getManager(MemberApi.class)
                .getMemberInfo(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .filter(MainCommonPrimaryMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainCommonMemberInfoObserver(this));
    }

    /**
     * 解析会员信息
     */
    final Boolean onMemberResult(CommonResultBean response) {
        return getBaseActivity().checkResult(response);
    }


    @OnClick({R.id.btn_main_rental,R.id.btn_main_cab,R.id.btn_main_charging,R.id.btn_main_approval})
    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id; btn_main_rental has no case of its own, so it reaches
        // default and nothing happens.
        switch (view.getId()) {
            case R.id.btn_main_charging:

                String packageName = "com.sgcc.evs.echarge";
                PackageManager packageManager = getBaseActivity().getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launchable activity, which leads to the toast branch.
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (null != intent) {
                    startActivity(intent);
                } else {
                    getBaseActivity().toastS("启动e充电失败，可能您未安装此应用!");
                }
                break;
            case R.id.btn_main_approval:
                // The approval and cab buttons only show a placeholder toast.
                getBaseActivity().toastS("敬请期待");
                break;
            case R.id.btn_main_cab:
                getBaseActivity().toastS("敬请期待");
                break;
            default:
                break;
        }
    }
}
