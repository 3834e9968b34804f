/*
 * Main screen that hosts tab fragments in R.id.tab_content and switches between them from a
 * RadioGroup. The static factories build the launch Intent with optional tabIndex, orderIndex and
 * type extras. onInitData and onNewIntent read those extras, and selectTab then checks a radio
 * child, whose change event reaches onTabSelected through TabCheckedListener. fragmentArray keeps
 * one fragment per slot 0–6, and showFragment hides all seven and shows one in a single committed
 * transaction. The operate tab first fetches the user's orders off the main thread and lets
 * OperateOrdersObserver choose the fragment. An answer from the UmengUpdateAgent dialog can close
 * the app.
 */
package com.fendatix.dk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.app.DkBaseFragmentActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.fragment.HomeFragment;
import com.fendatix.dk.fragment.MainCommonFragment;
import com.fendatix.dk.fragment.MainFragment;
import com.fendatix.dk.fragment.OperateFragment;
import com.fendatix.dk.fragment.OperateOrderListFragment;
import com.fendatix.dk.fragment.OrderBussinessIndexFragment;
import com.fendatix.dk.fragment.OrderListFragment;
import com.sgcc.evs.ego.R;
import com.umeng.update.UmengUpdateAgent;
import com.velvaro.quick.android.app.BaseFragment;

public class MainActivity extends DkBaseFragmentActivity {

    /**
     * Uses GlobalContext's instance as the context and sets no extras, so onInitData reads tab,
     * order index and type as 0.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), MainActivity.class);
    }

    public static Intent createIntentWithToken(String token) {
        Intent intent = MainActivity.createIntent();
        intent.putExtra("access_token", token);
        return intent;
    }

    public static Intent createIntentWithTab(int tabIndex) {
        Intent intent = MainActivity.createIntent();
        intent.putExtra("tabIndex", tabIndex);
        return intent;
    }
    public static Intent createIntentWithOrder(int tabIndex,int orderIndex) {
        Intent intent = MainActivity.createIntent();
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("orderIndex", orderIndex);
        return intent;
    }
    /**
     * orderIndex and type reach OrderListFragment.newInstance, at start-up through
     * getOrderListFragment and on each visit to the order tab.
     */
    public static Intent createIntentWithType(int tabIndex,int orderIndex,int type) {
        Intent intent = MainActivity.createIntent();
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("orderIndex", orderIndex);
        intent.putExtra("type",type);
        return intent;
    }
    @Bind(R.id.tab_radiogroup)
    RadioGroup m_radioGroup;

    /**
     * Slot keys: 0 MainFragment, 1 OperateOrderListFragment, 2 OrderListFragment, 3 HomeFragment,
     * 4 OperateFragment, 5 MainCommonFragment, 6 OrderBussinessIndexFragment. showFragment hides
     * every key, so all seven must be filled before the first switch.
     */
    SparseArray<Fragment> fragmentArray = new SparseArray<Fragment>();
    private int tabIndex = 0;
    private int orderIndex = 0;
    private int orderType = 0;
    /**
     * Created during construction with this activity, but it only takes effect once onInitData
     * installs it after the views are bound.
     */
    public RadioGroup.OnCheckedChangeListener checkedListener = TabCheckedListener.create(this);
    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setEnableDoubleClickExitApplication(true);
        // The layout must be set before ButterKnife.bind, because the binder's required lookup of
        // tab_radiogroup runs against the content view.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //初始化升级配置
        UmengUpdateAgent.forceUpdate(this);
        UmengUpdateAgent.setDeltaUpdate(false);
        UmengUpdateAgent.setRichNotification(true);
        //设置升级监听
        UmengUpdateAgent.setDialogListener(UpdateDialogListener.create(this));
        //设置Tab的选中监听
        m_radioGroup.setOnCheckedChangeListener(checkedListener);
        // Read before the fragments are built, so getOrderListFragment uses these values. An
        // absent extra reads as 0.
        tabIndex = getIntent().getIntExtra("tabIndex",0);
        orderIndex = getIntent().getIntExtra("orderIndex",0);
        orderType = getIntent().getIntExtra("type",0);

        fragmentArray.append(0, getMainFragment());
        fragmentArray.append(1, getOperateOrderListFragment());
        fragmentArray.append(2, getOrderListFragment());
        // SparseArray.append falls back to a sorted put when the key is not above the last one, so
        // adding 6 before 3 still stores each under its own key.
        fragmentArray.append(6, getOrderBussinessIndexFragment());
        fragmentArray.append(3, getHomeFragment());
        fragmentArray.append(4, getOperateFragment());
        fragmentArray.append(5, getMainCommonFragment());
        //选中指定的Tab
        selectTab(tabIndex);

    }

    /**
     * Status 5 returns without action. Any other status shows a toast and posts ExitRunnable on a
     * new Handler bound to the calling thread's looper, so exitApp runs 1000 ms later.
     */
    final void onUpdateDialogClick(int choice) {
        switch (choice) {
            case 5:
                break;
            default:
                toastS("非常抱歉，您需要更新应用才能继续使用");
                new Handler().postDelayed(ExitRunnable.create(this), 1000);
                break;
        }
    }

    final void exitApp() {
        finishApplication();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // All three extras are read again, and any left out of the new Intent reset to 0. An
        // Intent from createIntentWithToken, for example, selects child 0.
        tabIndex = intent.getIntExtra("tabIndex",0);
        orderIndex = intent.getIntExtra("orderIndex",0);
        orderType = intent.getIntExtra("type",0);
        selectTab(tabIndex);

    }

    /**
     * Each case puts the fragment it shows into its slot, so later hides act on that instance.
     * The operate tab leaves the transaction open until the request answers, and an unlisted id
     * leaves it uncommitted.
     */
    void onTabSelected(RadioGroup group, int checkId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (checkId) {
            case R.id.tab_main_home://首页
                // The cast relies on onInitData having put a HomeFragment in slot 3. The isAdded
                // check stops the same instance from being added to the container twice.
                HomeFragment homeFragment = (HomeFragment) fragmentArray.get(3);
                if (!homeFragment.isAdded()) {
                    transaction.add(R.id.tab_content, homeFragment);
                }
                fragmentArray.append(3, homeFragment);
                showFragment(transaction, homeFragment);
                break;
            case R.id.tab_main_index://框架首页
                MainCommonFragment mainHomeFragment = (MainCommonFragment) fragmentArray.get(5);
                if (!mainHomeFragment.isAdded()) {
                    transaction.add(R.id.tab_content, mainHomeFragment);
                }
                fragmentArray.append(5, mainHomeFragment);
                showFragment(transaction, mainHomeFragment);
                break;
            case R.id.tab_main_order://订单列表
                // A new OrderListFragment is built on every visit with the current orderIndex and
                // orderType. The previous slot-2 fragment is removed in the same transaction, so
                // only one order list sits in the container.
                OrderListFragment orderList = OrderListFragment.newInstance(orderIndex,orderType);
                if (fragmentArray.get(2).isAdded()) {
                    transaction.remove(fragmentArray.get(2));
                }
                if (!orderList.isAdded()) {
                    transaction.add(R.id.tab_content, orderList);
                }
                fragmentArray.append(2, orderList);
                showFragment(transaction, orderList);
                break;
            case R.id.tab_main_operate://开始还车操作
                loadOperateOrders(transaction);//operateFragment用车的时候才获取,不用车获取订单页
                break;
        }


    }
    /**
     * Reuses a fragment the FragmentManager holds under the class-name tag, or else makes a new
     * one. Each getter below follows the same pattern.
     */
    public MainFragment getMainFragment() {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        return mainFragment == null ? MainFragment.newInstance()
                : mainFragment;
    }

    public MainCommonFragment getMainCommonFragment() {
        MainCommonFragment mainFragment = (MainCommonFragment) getSupportFragmentManager()
                .findFragmentByTag(MainCommonFragment.class.getName());
        return mainFragment == null ? MainCommonFragment.newInstance()
                : mainFragment;
    }
    //获取业务受理页
    public OrderBussinessIndexFragment getOrderBussinessIndexFragment() {
        OrderBussinessIndexFragment orderBussinessIndexFragment = (OrderBussinessIndexFragment) getSupportFragmentManager()
                .findFragmentByTag(OrderBussinessIndexFragment.class.getName());
        return orderBussinessIndexFragment == null ? OrderBussinessIndexFragment.newInstance()
                : orderBussinessIndexFragment;
    }
    //获取需要还车的订单列表
    public OperateOrderListFragment getOperateOrderListFragment() {
        OperateOrderListFragment operateOrderListFragment = (OperateOrderListFragment) getSupportFragmentManager()
                .findFragmentByTag(OperateOrderListFragment.class.getName());
        return operateOrderListFragment == null ? OperateOrderListFragment.newInstance()
                : operateOrderListFragment;
    }
    //获取订单列表
    public OrderListFragment getOrderListFragment() {
        OrderListFragment orderListFragment = (OrderListFragment) getSupportFragmentManager()
                .findFragmentByTag(OrderListFragment.class.getName());
        return orderListFragment == null ? OrderListFragment.newInstance(orderIndex,orderType)
                : orderListFragment;

    }
    //获取首页
    public HomeFragment getHomeFragment() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getName());
        return homeFragment == null ? HomeFragment.newInstance()
                : homeFragment;

    }
    //获取用车页面
    public OperateFragment getOperateFragment() {
        OperateFragment operateFragment = (OperateFragment) getSupportFragmentManager()
                .findFragmentByTag(OperateFragment.class.getName());
        return operateFragment == null ? OperateFragment.newInstance()
                : operateFragment;
    }

    /**
     * index is a child position in m_radioGroup, not a fragmentArray key, and that child must be a
     * RadioButton. toggle checks an unchecked RadioButton and fires the listener. On a RadioButton
     * that is already checked it changes nothing, so onTabSelected does not run.
     */
    public void selectTab(int index) {
        RadioButton rb = (RadioButton) m_radioGroup.getChildAt(index);
        rb.toggle();
    }

    /**
     * Hiding every slot and then showing the target leaves exactly one visible. commit ends the
     * transaction, so callers add nothing to it afterwards.
     */
    void showFragment(FragmentTransaction transaction, BaseFragment fragment) {
        transaction.hide(fragmentArray.get(0));
        transaction.hide(fragmentArray.get(1));
        transaction.hide(fragmentArray.get(2));
        transaction.hide(fragmentArray.get(3));
        transaction.hide(fragmentArray.get(4));
        transaction.hide(fragmentArray.get(5));
        transaction.hide(fragmentArray.get(6));
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * The last person-orders response, written by OperateOrdersObserver on the main thread; it is
     * null until the operate tab has loaded once.
     */
    UnitOrdersListResultBean ordersResult = null;

    private void loadOperateOrders(FragmentTransaction transaction) {
        // The request runs on the io scheduler. The filter drops results that checkResult rejects,
        // so onNext never sees them, and delivery returns to the main thread, where the held
        // transaction is finished.
        ManagerFactory.getFactory().getManager(VehicleApi.class).getPersonOrders(GlobalContext.getInstance().getToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(OrdersResultMapper.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OperateOrdersObserver(this, transaction));
    }

    /**
     * The result is cast to CommonDataBean so the base checkResult can judge it, and the returned
     * Boolean keeps or drops the item in the filter.
     */
    Boolean handleOrdersResult(UnitOrdersListResultBean result) {
        return checkResult((CommonDataBean) result);
    }

    public UnitOrdersListResultBean getOrdersResult() {
        return ordersResult;
    }

}
