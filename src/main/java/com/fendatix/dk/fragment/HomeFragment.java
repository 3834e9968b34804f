/*
 * Builds the home menu in code inside a ScrollView and fills in its right-hand figures from the
 * server. onCreateView shows the menu with empty figures at once and starts three requests. zip
 * waits for one item from each, HomeDataCombiner turns them into a HomeDataHolder through
 * combineResults, and showHomeData redraws the menu with the numbers. Each request opens the
 * loading dialog when it is subscribed, and the dialog closes when zip completes or fails.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.api.MessageApi;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.BaseFragment2;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.widget.UITableItem;
import com.fendatix.dk.ui.widget.UITableView;
import com.sgcc.evs.ego.R;

/**
 * 首页：会员信息、订单和消息一起加载，金额、行程数和消息数显示在菜单行右侧；菜单点击由
 * HomeMenuClickListener 按 tag 处理。
 */
public class HomeFragment extends BaseFragment2 {
    /**
     * Root view returned by onCreateView; showMenu replaces its only child on every call.
     */
    private ScrollView content;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new ScrollView(getActivity());
        // All three figures are null here because no data exists yet.
        showMenu(null, null, null);
        loadHomeData();
        return content;
    }

    /**
     * 菜单，tag 对应 HomeMenuClickListener 的分支
     */
    private void showMenu(String money, String orders, String messages) {
        // A fresh table is built on each call rather than updating the rows of the old one.
        UITableView table = new UITableView(getActivity());
        table.setClickListener(new HomeMenuClickListener(this));
        table.addItem(new UITableItem("集团审批", null, null, "100"));
        table.addItem(new UITableItem("个人金额", money, null, "101"));
        table.addItem(new UITableItem("所有行程", orders, null, "102"));
        table.addItem(new UITableItem("我的消息", messages, null, "106"));
        table.addItem(new UITableItem("发票", null, null, "108"));
        table.addItem(new UITableItem("联系客服", null, null, "104"));
        table.addItem(new UITableItem("系统设置", null, null, "105"));
        table.addItem(new UITableItem("关于", null, null, "107"));
        table.commit();
        // A ScrollView accepts only one direct child, so the old table must be removed before the
        // new one is added.
        content.removeAllViews();
        content.addView(table);
    }

    /**
     * 会员信息、订单、消息三个请求合并为一个 HomeDataHolder
     */
    private void loadHomeData() {
        String token = GlobalContext.getInstance().getToken();
        // Raw Observable types, so zip hands the combiner Objects and onNext casts to
        // HomeDataHolder. doOnSubscribe sits after subscribeOn, so the loading action runs on the
        // subscribing thread, which is the main thread here.
        rx.Observable member = ManagerFactory.getFactory().getManager(MemberApi.class).getMemberInfo(token)
                .subscribeOn(Schedulers.io()).doOnSubscribe(HomeMemberLoadingAction.create(this));
        // Orders and messages each pass a checkResult filter; if it rejects a result, that stream
        // ends without an item, so zip completes with nothing and the menu keeps its blank
        // figures.
        rx.Observable orders = ManagerFactory.getFactory().getManager(OrderApi.class).getUnitOrders(token, "0", "0")
                .subscribeOn(Schedulers.io()).doOnSubscribe(HomeOrdersLoadingAction.create(this))
                .filter(HomeUnitOrdersMapper.create(this));
        rx.Observable messages = ManagerFactory.getFactory().getManager(MessageApi.class).getMessages(token, "1", "0")
                .subscribeOn(Schedulers.io()).doOnSubscribe(HomeMessagesLoadingAction.create(this))
                .filter(HomeMessageMapper.create(this));
        // An error in any of the three streams ends zip at once: onError shows a toast and then
        // closes the dialog.
        rx.Observable.zip(member, orders, messages, HomeDataCombiner.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        // One onLoadFinished follows up to three showLoadingDialog calls, one for
                        // each subscribed request.
                        getHelper().onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getHelper().toastS(R.string.error_network);
                        getHelper().onLoadFinished();
                    }

                    @Override
                    public void onNext(Object o) {
                        showHomeData((HomeDataHolder) o);
                    }
                });
    }

    /**
     * Called through HomeDataCombiner; it only copies the three references, with no checks.
     */
    final HomeDataHolder combineResults(CommonResultBean memberInfo, UnitOrdersListResultBean ordersResult,
            MessageListResultBean messageResult) {
        HomeDataHolder holder = new HomeDataHolder(this);
        holder.memberInfoResult = memberInfo;
        holder.unitOrdersResult = ordersResult;
        holder.messageResult = messageResult;
        return holder;
    }

    final void showHomeData(HomeDataHolder data) {
        // Expects getData to hold a MemberInfoBean under "map"; the member is stored globally
        // before the menu is redrawn.
        MemberInfoBean member = (MemberInfoBean) data.memberInfoResult.getData().get("map");
        GlobalContext.getInstance().setMember(member);
        // If getCoupon and getMoney are numbers, they are added before the empty string turns the
        // sum into text, so 5 and 10 give "15"; the trips figure is the returned list size and the
        // message figure is the page count.
        showMenu(member.getCoupon() + member.getMoney() + "", data.unitOrdersResult.getData().getList().size() + "",
                data.messageResult.getData().getPage().getCount() + "");
    }

    /**
     * Returns checkResult's answer as a boxed Boolean, the form a filter function returns; false
     * drops the item.
     */
    static Boolean handleOrders(HomeFragment fragment, UnitOrdersListResultBean result) {
        return fragment.getHelper().checkResult(result);
    }

    static Boolean handleMessages(HomeFragment fragment, MessageListResultBean result) {
        return fragment.getHelper().checkResult(result);
    }

    /**
     * 以下三个在各请求订阅时调用，与 DkBase* 的 showLoadingDialog 一样显示加载框
     */
    final void showOrdersLoading() {
        getHelper().showLoadingDialog();
    }

    final void showMemberLoading() {
        getHelper().showLoadingDialog();
    }

    final void showMessagesLoading() {
        getHelper().showLoadingDialog();
    }
}
