/*
 * Drives the home screen of the rental app. On creation it binds views, checks for a newer app
 * version, and loads the member's current orders and profile. Each server call runs on an RxJava
 * io thread, passes through a filter built from this activity, and is observed on the main thread,
 * where results fill currentOrder, ordersResult, memberInfo and orderId. Order results become
 * stateHandler messages (0 for an order in progress, 1 otherwise) that swap between a renting
 * layout and a booking layout. Remote commands need orderId, which only showOrderDetails sets, and
 * the member's mobile number becomes the push alias once the profile arrives.
 */
package com.fendatix.dk.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.bean.UpdateBean;
import com.fendatix.dk.ui.bussiness.TimeRentActivity;
import com.fendatix.dk.ui.home.OrderBussinessContinueActivity;
import com.fendatix.dk.ui.opreate.OperateActivity;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.velvaro.quick.android.util.Utils;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Relies on checkResult, the toast helpers, showLoadingDialog and onLoadFinished inherited from
 * DkBaseActivity.
 */
public class MainMineActivity extends DkBaseActivity {

    /**
     * Shared by the one-click operate screen and the order-continue screen, so onActivityResult
     * handles a RESULT_OK from either the same way.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * stateHandler code for the renting layout; the booking layout is selected by the literal 1
     * wherever it is sent.
     */
    private static final int MSG_ORDER_IN_PROGRESS = 0;
    /**
     * jpushHandler codes; they only need to differ from each other because that handler is
     * separate from stateHandler.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.tv_car_bg)
    TextView tvCarBg;
    @Bind(R.id.tv_car_no)
    TextView tvCarNo;
    @Bind(R.id.tv_ret_time)
    TextView tvRetTime;
    @Bind(R.id.tv_return_time)
    TextView tvReturnTime;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_lock)
    TextView tvLock;
    @Bind(R.id.tv_mine_money)
    TextView tvMineMoney;
    @Bind(R.id.llyt_money)
    LinearLayout llytMoney;
    @Bind(R.id.tv_mine_order)
    TextView tvMineOrder;
    @Bind(R.id.llyt_order)
    LinearLayout llytOrder;
    @Bind(R.id.tv_conn)
    TextView tvConn;
    @Bind(R.id.llyt_conn)
    LinearLayout llytConn;
    @Bind(R.id.rlyt_main)
    RelativeLayout rlytMain;
    @Bind(R.id.llyt_time)
    RelativeLayout llytTime;
    @Bind(R.id.llyt_ele)
    RelativeLayout llytEle;
    @Bind(R.id.tv_txt_order)
    TextView tvTxtOrder;
    @Bind(R.id.tv_txt_time)
    TextView tvTxtTime;
    @Bind(R.id.tv_txt_ele)
    TextView tvTxtEle;
    @Bind(R.id.tv_footer)
    TextView tvFooter;
    @Bind(R.id.tv_car_add)
    TextView tvCarAdd;
    @Bind(R.id.tv_order_car)
    TextView tvOrderCar;
    @Bind(R.id.tv_welcome)
    TextView tvWelcome;
    @Bind(R.id.tv_txt_welcome)
    TextView tvTxtWelcome;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_continue)
    TextView tvContinue;
    @Bind(R.id.tv_return)
    TextView tvReturn;

    /**
     * Rebuilt on every successful door-close command, so the field always holds the dialog the
     * button listener must dismiss.
     */
    Dialog instructionDialog;
    /**
     * Also rebuilt on each tap of tv_lock; the button listeners dismiss whatever instance the
     * field holds when they run.
     */
    public Dialog closeDoorDialog;
    /**
     * Built once on first use and reused afterwards, unlike closeDoorDialog.
     */
    public Dialog returnDialog;
    /**
     * Built once, with the first version response that reports a newer version; later responses
     * only re-show it.
     */
    Dialog updateDialog;
    /**
     * First entry of the person-orders list; stays null until a non-empty list arrives, and is
     * passed as is to the operate and continue screens.
     */
    UnitOrderBean currentOrder;
    UnitOrdersListResultBean ordersResult;
    public MemberInfoBean memberInfo;
    /**
     * Null until showOrderDetails runs; sendRemoteCommand refuses to send anything while it is
     * null.
     */
    private Long orderId = null;

    String tag = MainMineActivity.class.getName();

    /**
     * Adds the token as the "access_token" extra on top of the plain intent from createIntent.
     */
    public static Intent createIntentWithToken(String token) {
        Intent intent = createIntent();
        intent.putExtra("access_token", token);
        return intent;
    }

    public static Intent createIntent() {
        // Built from the application context held by GlobalContext, so callers need no Activity of
        // their own.
        return new Intent(GlobalContext.getInstance(), MainMineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 双击退出程序
        setEnableDoubleClickExitApplication(true);

        // The layout must be set before ButterKnife.bind, and bind must run before initTexts, or
        // the @Bind fields would still be null.
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        initTexts();
        checkAppVersion();
        loadUnitOrders();
        loadMemberInfo();
    }

    private void initTexts() {
        tvFooter.setVisibility(View.GONE);
        // Html.fromHtml turns the font tags into colored spans, so only the quoted phrase shows in
        // the accent color.
        tvTxtTime.setText(Html.fromHtml("当前为<font color='#3cb586'>“个人出行”</font>，费用将自行承担！"));
        tvTxtEle.setText(Html.fromHtml("安装<font color='#3cb586'>e充电</font>应用，随时随地e充电！"));
    }

    /**
     * 获取预定中和进行中的订单
     */
    private void loadUnitOrders() {
        // Only responses the MineOrdersMapper filter accepts reach onNext; a network error shows a
        // toast and leaves the current layout unchanged.
        ManagerFactory.getFactory().getManager(VehicleApi.class).getPersonOrders(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .filter(MineOrdersMapper.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL(R.string.error_network);
                    }

                    @Override
                    public void onNext(Object o) {
                        UnitOrdersListResultBean resultBean = (UnitOrdersListResultBean) o;
                        handleOrdersResult(resultBean);

                    }

                    /**
                     * 处理预定中订单
                     */
                    public void handleOrdersResult(UnitOrdersListResultBean resultBean) {
                        // An empty list falls through to message 1, which shows the booking layout
                        // and refreshes the order count.
                        if (resultBean.getData().getList().size() > 0) {
                            ordersResult = resultBean;
                            // Only the first order is considered; any further entries affect
                            // nothing but the count shown later by showOrderDetails.
                            currentOrder = (UnitOrderBean) ordersResult.getData().getList().get(0);
                            // Status 0 or 1 counts as an order in progress; every other status is
                            // treated like having no order.
                            if (currentOrder.getOrderStatus() == 0 || currentOrder.getOrderStatus() == 1) {
                                // Going through stateHandler queues the layout change on the main
                                // looper, so it runs after this callback returns.
                                Message message = new Message();
                                message.what = MSG_ORDER_IN_PROGRESS;
                                stateHandler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = 1;
                                stateHandler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 1;
                            stateHandler.sendMessage(message);
                        }
                    }
                });
    }

    /**
     * 检测预定进行中订单返回的结果是否有效
     */
    private Boolean checkOrdersResult(UnitOrdersListResultBean result) {
        // Reached through checkPersonOrdersResult and delegates to the inherited checkResult.
        return checkResult(result);
    }

    /**
     * 获取用户信息
     */
    private void loadMemberInfo() {
        // doOnSubscribe runs the refresh action when the subscription starts; both onCompleted and
        // onError call onLoadFinished, so the loading state is cleared on either outcome.
        ManagerFactory.getFactory().getManager(MemberApi.class).getMemberInfo(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MineViewRefreshAction.of(this))
                .filter(MineInfoMapper.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFinished();
                        toastL(R.string.error_network);
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonResultBean resultBean = (CommonResultBean) o;
                        handleMemberInfo(resultBean);
                    }

                    /**
                     * 处理用户信息
                     */
                    public void handleMemberInfo(CommonResultBean<MemberInfoBean> resultBean) {
                        // The profile is read from the "map" entry of the response data, and is
                        // stored globally before any view is updated.
                        memberInfo = (MemberInfoBean) resultBean.getData().get("map");
                        GlobalContext.getInstance().setMember(memberInfo);
                        // Coupon and cash are added and shown through string concatenation, e.g.
                        // coupon 5.0 plus money 12.5 displays "17.5".
                        double balance = memberInfo.getCoupon() + memberInfo.getMoney();
                        tvMineMoney.setText("" + balance);
                        tvWelcome.setText(memberInfo.getName());
                        // Any sex text other than exactly "男", including an empty one, gives the
                        // 女士 greeting.
                        if (memberInfo.getSexText().equals("男")) {
                            tvTxtWelcome.setText(" 先生，欢迎回来！");
                        } else {
                            tvTxtWelcome.setText(" 女士，欢迎回来！");
                        }
                        // Reads back the member just stored, because setJPushAlias takes the
                        // mobile number from GlobalContext rather than from this method.
                        if (GlobalContext.getInstance().getMember() != null) {
                            setJPushAlias();
                        }
                    }
                });
    }

    /**
     * Only shows the loading dialog; the observers close it through onLoadFinished.
     */
    final void refreshView() {
        showLoadingDialog();
    }

    /**
     * 显示无进行中订单时的布局
     */
    final void showBookedLayout() {
        // Switches to the no-order state; tvCarBg is made INVISIBLE rather than GONE, so it keeps
        // its space and the surrounding views do not shift.
        rlytMain.setBackgroundResource(R.mipmap.bg_main_bg_2);
        tvLock.setVisibility(View.GONE);
        tvOpen.setVisibility(View.GONE);
        tvCarNo.setVisibility(View.GONE);
        tvFooter.setVisibility(View.VISIBLE);
        tvCarBg.setVisibility(View.INVISIBLE);
        tvCarAdd.setVisibility(View.VISIBLE);
        tvOrderCar.setVisibility(View.VISIBLE);
        tvWelcome.setVisibility(View.VISIBLE);
        tvTxtWelcome.setVisibility(View.VISIBLE);
        tvRetTime.setVisibility(View.GONE);
        tvReturnTime.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        tvContinue.setVisibility(View.GONE);
        tvReturn.setVisibility(View.GONE);
        tvTxtOrder.setText(R.string.main_history);
        // Set while hidden; showOrderDetails overwrites it before the renting layout needs it.
        tvRetTime.setText("预定车辆");
    }

    /**
     * 显示有进行中订单时的布局
     */
    final void showRentingLayout() {
        // Exact mirror of showBookedLayout; showOrderDetails must follow it to fill the car number
        // and times it reveals.
        rlytMain.setBackgroundResource(R.mipmap.bg_main_bg);
        tvLock.setVisibility(View.VISIBLE);
        tvOpen.setVisibility(View.VISIBLE);
        tvCarNo.setVisibility(View.VISIBLE);
        tvFooter.setVisibility(View.GONE);
        tvCarBg.setVisibility(View.VISIBLE);
        tvCarAdd.setVisibility(View.GONE);
        tvOrderCar.setVisibility(View.GONE);
        tvWelcome.setVisibility(View.GONE);
        tvTxtWelcome.setVisibility(View.GONE);
        tvRetTime.setVisibility(View.VISIBLE);
        tvReturnTime.setVisibility(View.VISIBLE);
        tvTips.setVisibility(View.VISIBLE);
        tvReturn.setVisibility(View.VISIBLE);
        tvContinue.setVisibility(View.VISIBLE);
        tvTxtOrder.setText("我的订单");
    }

    /**
     * Reached through checkMemberInfoResult and delegates to the inherited checkResult.
     */
    private Boolean checkCommonResult(CommonResultBean result) {
        return checkResult(result);
    }

    /**
     * 查询用户订单
     */
    public void loadOrderCount() {
        final String token = GlobalContext.getInstance().getToken();
        // Errors are ignored here, so on failure the order count keeps its previous text.
        ManagerFactory.getFactory().getManager(OrderApi.class).getUnitOrders(token, "0", "0")
                .subscribeOn(Schedulers.io())
                .filter(MineOrdersCountMapper.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UnitOrdersListResultBean resultBean = (UnitOrdersListResultBean) o;
                        updateOrderCount(resultBean);
                    }

                    /**
                     * 更新租赁订单数
                     */
                    public void updateOrderCount(UnitOrdersListResultBean resultBean) {
                        List<UnitOrderBean> tripOrders = resultBean.getData().getList();
                        // Shows the number of entries in the returned list, e.g. a list of 3
                        // orders displays "3".
                        tvMineOrder.setText("" + tripOrders.size());
                    }
                });
    }

    /**
     * 检测用户订单返回的结果是否有效
     */
    private Boolean checkOrderCountResult(UnitOrdersListResultBean result) {
        return checkResult(result);
    }

    /// 点击事件

    @OnClick({R.id.tv_mine, R.id.tv_car_bg, R.id.tv_car_add, R.id.tv_open, R.id.tv_lock, R.id.tv_continue, R.id
            .tv_return, R.id.llyt_money, R.id.llyt_order, R.id.llyt_conn, R.id.llyt_time, R.id.llyt_ele})
    public void onClick(View view) {
        // Dispatches every bound tap; the ids are listed in the @OnClick annotation, so a new
        // clickable view must be added there as well as here.
        switch (view.getId()) {
            case R.id.tv_mine:
                startActivity(MineActivity.createIntent());
                break;
            case R.id.tv_car_bg:
                // 启动一键用车操作界面
                startActivityForResult(OperateActivity.createIntent(currentOrder), REQUEST_CODE);
                break;
            case R.id.tv_car_add:
                // 启动时长租车界面
                startActivity(TimeRentActivity.createIntent());
                break;
            case R.id.tv_open:
                // Action 1 is sent straight away, while the other remote actions go through a
                // confirmation dialog first.
                sendRemoteCommand(1);
                break;
            case R.id.tv_lock:
                showCloseDoorDialog();
                break;
            case R.id.tv_continue:
                startActivityForResult(OrderBussinessContinueActivity.createIntent(currentOrder), REQUEST_CODE);
                break;
            case R.id.tv_return:
                showReturnDialog();
                break;
            case R.id.llyt_money:
                startActivity(MyMoneyActivity.createIntent());
                break;
            case R.id.llyt_order:
                startActivity(MyOrderActivity.createIntent());
                break;
            case R.id.llyt_conn:
                // ACTION_DIAL opens the dialer with the configured number filled in; it does not
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getResources().getString(R.string
                        .app_mobile)));
                startActivity(intent);
                break;
            case R.id.llyt_time:
                startActivity(TimeRentActivity.createIntent());
                break;
            case R.id.llyt_ele:
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher activity, which the toast below reports.
                Intent aIntent = getPackageManager().getLaunchIntentForPackage("com.sgcc.evs.echarge");
                if (aIntent == null)
                    toastS("启动e充电失败，可能您未安装此应用!");
                else
                    startActivity(aIntent);
                break;
        }
    }

    /**
     * 根据操作内容提示消息
     */
    private void sendRemoteCommand(final int action) {
        // Guards every remote action, because orderId is set only after an in-progress order has
        // been shown.
        if (orderId == null) {
            toastS("您当前没有订单，不能执行远程操作！");
            return;
        }
        final String token = GlobalContext.getInstance().getToken().toString();
        // Order id and action code are sent as strings; doOnSubscribe starts the MineLoadAction
        // when the request begins.
        ManagerFactory.getFactory().getManager(VehicleApi.class).remoteOperate(token, orderId + "", action + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MineLoadAction.of(this))
                .filter(MineResultMapper.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastS(R.string.error_network);
                        onLoadFinished();
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonResultBean resultBean = (CommonResultBean) o;
                        handleCommandResult(resultBean, action);
                    }

                    public void handleCommandResult(CommonResultBean<String> result, int action) {
                        // Action 2 opens the confirmation dialog only on success. Actions 1 and 4
                        // show the server text right away and clear the loading state.
                        if (action == 2) {
                            if (result.getSuccess()) {
                                showInstructionSentDialog();
                            }
                        } else {
                            // The try block keeps an exception from getText or the toast from
                            // skipping the later branch; it is only logged.
                            try {
                                toastS(result.getText());
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                onLoadFinished();
                            }
                        }

                        // A successful return (action 4) sends message 1, switching to the booking
                        // layout and reloading the count. Action 2 also toasts the server text
                        // here, so a successful close shows both the dialog and the text.
                        if (action == 4) {
                            if (result.getSuccess()) {
                                Message message = new Message();
                                message.what = 1;
                                stateHandler.sendMessage(message);
                            }
                        } else if (action == 2) {
                            try {
                                toastS(result.getText());
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                onLoadFinished();
                            }
                        }
                    }
                });
    }

    /**
     * Only shows the loading dialog, like refreshView.
     */
    final void refreshOrders() {
        showLoadingDialog();
    }

    /**
     * 检测远程操作返回的结果是否有效
     */
    private Boolean checkAppVersionResult(CommonResultBean result) {
        return checkResult(result);
    }

    // 供同包的结果过滤器调用
    static Boolean checkRemoteOperateResult(MainMineActivity activity, CommonResultBean result) {
        return activity.checkAppVersionResult(result);
    }

    static Boolean checkMemberInfoResult(MainMineActivity activity, CommonResultBean result) {
        return activity.checkCommonResult(result);
    }

    static Boolean checkPersonOrdersResult(MainMineActivity activity, UnitOrdersListResultBean result) {
        return activity.checkOrdersResult(result);
    }

    static Boolean checkUnitOrderCountResult(MainMineActivity activity, UnitOrdersListResultBean result) {
        return activity.checkOrderCountResult(result);
    }

    /**
     * Returns null until a non-empty person-orders list has been received.
     */
    public UnitOrdersListResultBean getOrdersResult() {
        return ordersResult;
    } /// 其他方法

    /**
     * Created with the no-argument Handler constructor during construction on the main thread, so
     * its messages are handled on the main looper.
     */
    private final Handler jpushHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(tag, "Set alias in handler.");
                    // Sends only the alias, with tags left null, and reports through
                    // aliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                case MSG_SET_TAGS:
                    Log.d(tag, "Set tags in handler.");
                    // msg.obj is cast without a check, so any MSG_SET_TAGS message must carry a
                    // Set of strings.
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, tagsCallback);
                    break;
                default:
                    Log.i(tag, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * 根据消息类型进行预定和租车中相关布局显示
     */
    Handler stateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ORDER_IN_PROGRESS:
                    // showRentingLayout runs before showOrderDetails, so the views that
                    // showOrderDetails fills are already visible.
                    showRentingLayout();
                    showOrderDetails();
                    break;
                case 1:
                    showBookedLayout();
                    // The count is fetched again only in the booking state; in the renting state
                    // it comes from ordersResult inside showOrderDetails.
                    loadOrderCount();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Only logs the result: 0 as success, 6002 as a timeout, anything else as an error with its
     * code.
     */
    final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(tag, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(tag, logs);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(tag, logs);
            }
        }

    };

    /**
     * 显示租赁车辆信息
     */
    final void showOrderDetails() {
        // Requires currentOrder and ordersResult, which handleOrdersResult sets together before it
        // sends message 0.
        tvCarNo.setText(currentOrder.getCarno());
        // Setting orderId here is what allows sendRemoteCommand to work from now on.
        orderId = currentOrder.getOrderId();
        // The time of day is combined with a relative day label, e.g. a start at 09:30 on the
        // current local day reads "起租时间：09:30 (今天)".
        tvRetTime.setText("起租时间：" + DateTimeUtils.formatDate(new Date(currentOrder.getStartTime()), "HH:mm") +
                " (" +
                formatOrderDate(currentOrder.getStartTime()
                ) + ")");
        tvReturnTime.setText("预约还车时间：" + DateTimeUtils.formatDate(new Date(currentOrder.getFinishTime()),
                "HH:mm") + " (" +
                formatOrderDate(currentOrder.getFinishTime()
                ) + ")");
        List<UnitOrderBean> tripOrders = ordersResult.getData().getList();
        tvMineOrder.setText("" + tripOrders.size());
    }

    /**
     * Gives a relative day label for a millisecond timestamp, compared with the current device
     * time.
     */
    public static String formatOrderDate(long time) {
        Date date = new Date();
        Date orderDate = new Date(time);
        TimeZone zone = TimeZone.getDefault();
        // Adding the default zone offset turns UTC milliseconds into local wall-clock time, so
        // dividing by 86,400,000 counts local midnights. For example, local day indices 20000 and
        // 19998 give 2 and the label 前天.
        long between_days = (date.getTime() + zone.getOffset(date.getTime())) / (1000 * 60 * 60 * 24)
                - (time + zone.getOffset(time)) / (1000 * 60 * 60 * 24);
        if (between_days == 0) {
            return "今天";
        } else if (between_days >= 1 && between_days < 2) {
            return "昨天";
        } else if (between_days >= 2 && between_days < 3) {
            return "前天";
        } else if (between_days > 3) {
            return DateTimeUtils.formatDate(orderDate, "E");
        } else {
            return DateTimeUtils.formatDate(orderDate, "E");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a screen started with REQUEST_CODE resets to the booking layout;
        // onResume then runs, because the platform calls it after onActivityResult, and reloads
        // the orders, which may switch back to renting.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            // 向Handler发送消息来刷新订单页面
            Message message = new Message();
            message.what = 1;
            // 向Handler发送消息
            stateHandler.sendMessage(message);
        }
    }

    /**
     * 弹出关门对话框
     */
    private void showCloseDoorDialog() {
        // A new dialog is built each time, so repeated taps never reuse an old one.
        closeDoorDialog = new Dialog(this, R.style.DialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
        View view = inflater.inflate(R.layout.include_alert_close_door, null);
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
        Button btnAgree = (Button) view.findViewById(R.id.btn_agree);
        Button btnDisAgree = (Button) view.findViewById(R.id.btn_disagree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The command is sent before the dialog closes; its outcome arrives later through
                // the observer in sendRemoteCommand.
                sendRemoteCommand(2);
                closeDoorDialog.dismiss();
            }
        });
        btnDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDoorDialog.dismiss();
            }
        });
        closeDoorDialog.setContentView(view);
        closeDoorDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches orders every time the screen comes back, including right after onCreate and
        // after the operate or continue screens return.
        loadUnitOrders();
        // Paired with JPushInterface.onPause in onPause.
        JPushInterface.onResume(this);
    }

    /**
     * 弹出还车对话框
     */
    private void showReturnDialog() {
        // The dialog is created and shown only on the first call; later calls reuse it.
        if (returnDialog == null) {
            returnDialog = new Dialog(this, R.style.DialogStyleBottom);
            LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
            View view = inflater.inflate(R.layout.include_public_operate_alert_dialog, null);
            Button btnAgree = (Button) view.findViewById(R.id.btn_agree);
            Button btnDisAgree = (Button) view.findViewById(R.id.btn_disagree);
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Action 4 asks for the car return; a success switches the screen to the
                    // booking layout.
                    sendRemoteCommand(4);
                    returnDialog.dismiss();
                }
            });
            btnDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    returnDialog.dismiss();
                }
            });
            returnDialog.setContentView(view);
            returnDialog.show();
        }
        // On later taps the existing dialog is shown again only if it is currently hidden.
        if (!returnDialog.isShowing()) {
            returnDialog.show();
        }
    }

    /**
     * 弹出指令发送成功对话框
     */
    final void showInstructionSentDialog() {
        // A fresh dialog is created each time a close command succeeds.
        instructionDialog = new Dialog(this, R.style.DialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
        View view = inflater.inflate(R.layout.include_public_alert_queren_dialog, null);
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
        Button btnAgree = (Button) view.findViewById(R.id.btn_agree);
        // Tells the user to press the open button if they want to use the car again.
        dialogContent.setText("指令发送成功，如需再次使用车辆请按开门按钮");
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionDialog.dismiss();
            }
        });
        instructionDialog.setContentView(view);
        instructionDialog.show();
    }

    /**
     * 检测app版本
     */
    private void checkAppVersion() {
        // 获取当前版本号
        PackageManager packMgr = getPackageManager();
        // Reads this app's own package info so its versionName can be compared with the server
        // version.
        PackageInfo packInfo = null;
        try {
            packInfo = packMgr.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String appVersion = packInfo.versionName;
        // The latest-version request sends no token, and its errors are ignored, so the check
        // fails without any message.
        ManagerFactory.getFactory().getManager(AccountApi.class).getLatestVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppVersionObserver() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        UpdateBean resultBean = (UpdateBean) o;
                        showUpdateDialog(resultBean);
                    }

                    /**
                     * 弹出app版本更新对话框
                     */
                    public void showUpdateDialog(final UpdateBean resultBean) {
                        final String remoteVersion = resultBean.getData().getNewVersion();
                        // The dialog appears only when Utils.isUpdate returns true for the local
                        // and remote version strings.
                        if (Utils.isUpdate(appVersion, remoteVersion)) {
                            // Built once; a later response only re-shows it, and the confirm
                            // listener stays bound to the first resultBean.
                            if (updateDialog == null) {
                                updateDialog = new Dialog(MainMineActivity.this, R.style.DialogStyleBottom);
                                LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
                                View view = inflater.inflate(R.layout.include_public_alert_dialog, null);
                                TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
                                dialogContent.setText("发现新版本，需要更新吗？\n建议在Wifi网络下更新\n请打开辅助功能");
                                Button btnAgree = (Button) view.findViewById(R.id.btn_agree);
                                Button btnDisAgree = (Button) view.findViewById(R.id.btn_disagree);
                                btnAgree.setText("确认更新");
                                btnDisAgree.setText("暂不更新");
                                // The listener gets this observer and the response, so confirming
                                // works with the response the dialog was built for.
                                btnAgree.setOnClickListener(UpdateClickListener.of(this, resultBean));
                                btnDisAgree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        updateDialog.dismiss();
                                    }
                                });
                                updateDialog.setContentView(view);
                                updateDialog.show();
                            }
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                        }
                    }

                    // Installs the file whose path is in the response through AutoInstaller, and
                    // closes the update dialog as soon as the install has been started.
                    final void onUpdateConfirmed(UpdateBean result, View view) {
                        String path = result.getData().getNewFile();
                        top.jalrenia.installerlibrary.AutoInstaller installer =
                                top.jalrenia.installerlibrary.AutoInstaller.getDefault(MainMineActivity.this);
                        installer.setOnStateChangedListener(
                                new top.jalrenia.installerlibrary.AutoInstaller.OnStateChangedListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onNeed2OpenService() {
                                        // Shown when the installer reports that the accessibility
                                        // service must be turned on before it can install.
                                        toastL("请打开辅助功能服务");
                                    }
                                }
                        );
                        installer.install(path);
                        updateDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with JPushInterface.onResume in onResume.
        JPushInterface.onPause(this);
    }

    /**
     * 进行app版本更新
     */
    private void setupUmengUpdate() {
        // Sets up an update check that also runs on mobile data, downloads full packages rather
        // than deltas, and uses rich notifications.
        UmengUpdateAgent.forceUpdate(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setDeltaUpdate(false);
        UmengUpdateAgent.setRichNotification(true);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                // The loading state is cleared first, whatever status comes back.
                onLoadFinished();
                // Status 0 shows the update dialog, status 1 shows an up-to-date toast, and any
                // other status only clears the loading state.
                switch (updateStatus) {
                    case 0: // has update
                        toastS("发现最新版本！");
                        UmengUpdateAgent.showUpdateDialog(MainMineActivity.this, updateInfo);
                        break;
                    case 1: // has no update
                        toastS("已是最新版本！");
                        break;
                }
            }
        });
    }

    final void setJPushAlias() {
        // Posts the member's mobile number as the alias through jpushHandler; the caller must make
        // sure the member is not null.
        jpushHandler.sendMessage(jpushHandler.obtainMessage(MSG_SET_ALIAS, GlobalContext.getInstance().getMember()
                .getMobile()));
    }

    /**
     * Same logging as aliasCallback, used for the result of a MSG_SET_TAGS request.
     */
    final TagAliasCallback tagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(tag, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(tag, logs);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(tag, logs);
            }
        }
    };

}
