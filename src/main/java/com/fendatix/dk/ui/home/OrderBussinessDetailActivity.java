/*
 * Shows the details of a unit order passed in as a Parcelable. From here the user can open the
 * door-control screen, extend the order, cancel it, or withdraw it while it awaits approval.
 * onInitData takes the order from saved state or the launching intent, binds the views, and calls
 * bindOrderViews. bindOrderViews fills in the text and chooses which fee block and button group to
 * show from csoFlag, state and orderStatus. Each cancel button opens a dialog whose confirm
 * handler starts an RxJava request on the io scheduler and handles the response on the main
 * thread. A successful response finishes the screen with RESULT_OK, and onActivityResult swaps in
 * the updated order returned by the extension screen.
 */
package com.fendatix.dk.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.util.OrderHelper;
import com.fendatix.dk.ui.home.cancelfee.CancelFeeBean;
import com.fendatix.dk.ui.home.cancelfee.CancelFeePresenter;
import com.fendatix.dk.ui.home.cancelfee.CancelFeeView;
import com.fendatix.dk.ui.opreate.OperateActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 团体用车订单明细页
 */
public class OrderBussinessDetailActivity extends DkBaseActivity implements CancelFeeView {

    /**
     * Every handler reads this order, so it must be set before any view is bound. It is replaced
     * in onActivityResult and written to saved state under the key "unitOrderBean".
     */
    private UnitOrderBean order;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    //订单id，状态，备注，车型，车牌，取车还车时间
    @Bind(R.id.order_id)
    TextView txtOrderID;
    @Bind(R.id.order_status)
    TextView txtOrderStatus;
    @Bind(R.id.order_profile)
    TextView txtOrderProfile;
    @Bind(R.id.order_carModel)
    TextView txtOrderCarModel;
    @Bind(R.id.order_carNo)
    TextView txtOrderCarNo;
    @Bind(R.id.order_start)
    TextView txtOrderStart;
    @Bind(R.id.order_finish)
    TextView txtOrderFinish;
    @Bind(R.id.order_carOutlets)
    TextView txtOrderOutlets;
    @Bind(R.id.order_ret_carOutlets)
    TextView txtRetOutlets;

    @Bind(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Declared as a TextView even though its id names a button, and the binder casts it to that
     * type.
     */
    @Bind(R.id.btn_continue)
    TextView btnContinue;
    @Bind(R.id.ll_btn_parent)
    LinearLayout llBtnParent;

    @Bind(R.id.btn_cancel_approval)
    Button btnCancelApproval;
    @Bind(R.id.ll_btn_parent2)
    LinearLayout llBtnParent2;
    @Bind(R.id.btn_continue2)
    Button btnContinue2;

    @Bind(R.id. order_payNeed)
    TextView orderPayneed;
    @Bind(R.id.order_profile_content)
    LinearLayout profileContent;

    @Bind(R.id.view_top)
    View view_top;

    @Bind(R.id.order_orderFee)
    TextView orderOrderFee;        //租车费用
    @Bind(R.id.order_timeoutFee)
    TextView orderTimeoutFee;      //超时费用
    @Bind(R.id.order_packTotal)
    TextView orderPackTotal;       //总费用
    @Bind(R.id.layout_pack)
    LinearLayout layoutPack;

    /**
     * Holds whichever dialog was shown last. Both show methods overwrite it, and the confirm and
     * dismiss handlers close the current one.
     */
    private Dialog dialog;
    /**
     * 取消订单对话框的提示，手续费报价到达后显示在这里
     */
    private TextView cancelTip;

    /**
     * The extra key "unitOrderBean" must match the key read back in onInitData,
     * onSaveInstanceState and onActivityResult.
     */
    public static Intent newIntent(UnitOrderBean bean) {
        Intent i = new Intent(GlobalContext.getInstance(),OrderBussinessDetailActivity.class);
        i.putExtra("unitOrderBean",bean);
        return i;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because every bound view is a required
        // lookup in the inflated hierarchy.
        setContentView(R.layout.activity_home_order_bussiness_detail);
        ButterKnife.bind(this);
        // view_top is only assigned by the bind call above, so this call has to come after it.
        initWindow(true, view_top);
        // A restored activity reads the saved order in preference to the intent extra. That keeps
        // an order updated through onActivityResult rather than the one the screen was launched
        // with.
        if (savedInstanceState != null) {
            order = savedInstanceState.getParcelable("unitOrderBean");
        } else {
            order = getIntent().getParcelableExtra("unitOrderBean");
        }
        mTitle.setLeftButton(R.mipmap.chevron_back_red,
                OrderBussinessDetailBackListener.of(this));
        // The door button appears only for state 2 or 0 combined with orderStatus 0 or 1. For
        // example, state 0 with orderStatus 1 shows it, while state 1 never does.
        if((order.getState() == 2 || order.getState() == 0) && (order.getOrderStatus() == 0 || order.getOrderStatus() == 1)){
            mTitle.setRightButton("开关门",OrderBussinessDetailViewListener.of(this));
        }
        mTitle.refreshViews();
        mTitle.setTitle("订单详情");
        bindOrderViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("unitOrderBean", order);
    }

    /**
     * Back reports RESULT_OK, the same code a successful cancel returns, so the caller cannot tell
     * the two apart by result code.
     */
    final void onBackClick(View view) {
        setResult(RESULT_OK);
        finishActivity();
    }

    final void openOperate(View view){
        startActivity(OperateActivity.createIntent(order));
    }

    /**
     * 绑定数据
     */
    private void bindOrderViews() {
        // Concatenating with an empty string turns the id into text. If the getter returns an int,
        // passing it straight to setText would be read as a resource id.
        txtOrderID.setText("" + order.getOrderId());
        txtOrderStatus.setText(OrderHelper.getOrderStatus(order));
        // State 0 hides the whole profile container. Other states only set its text and do not
        // change its visibility.
        if(order.getState() == 0){
            profileContent.setVisibility(View.GONE);
        }else{
            txtOrderProfile.setText(order.getProfile());
        }
        txtOrderCarModel.setText(order.getCarmodelname());
        txtOrderCarNo.setText(order.getCarno());
        // Start and finish are millisecond timestamps. The pattern prints two-digit month and day,
        // 24-hour time, and the weekday in full-width parentheses.
        txtOrderStart.setText(DateTimeUtils.formatDate(new Date(order.getStartTime()), "MM月dd日 HH:mm（E）"));
        txtOrderFinish.setText(DateTimeUtils.formatDate(new Date(order.getFinishTime()), "MM月dd日 HH:mm（E）"));
        txtOrderOutlets.setText(order.getStartOutletsName());
        txtRetOutlets.setText(order.getFinishOutletsName());
        orderPayneed.setText(String.format(getString(R.string.order_checkout_fee), OrderHelper.getPayFee(order)));
        // Listeners are set each time this runs, so a rebind after onActivityResult replaces them
        // rather than adding more.
        txtOrderOutlets.setOnClickListener(OrderBussinessDetailCsoLocationClickListener.of(this));
        txtRetOutlets.setOnClickListener(OrderBussinessDetailFinishOutletsClickListener.of(this));
        btnCancel.setOnClickListener(OrderBussinessDetailCancelButtonClickListener.of(this));
        btnContinue.setOnClickListener(OrderBussinessDetailContinueClickListener.of(this));
        btnContinue2.setOnClickListener(OrderBussinessDetailContinueTwoClickListener.of(this));
        btnCancelApproval.setOnClickListener(OrderBussinessDetailCancelApprovalClickListener.of(this));
        // When csoFlag is 3, rental and timeout fees are listed separately and their sum is shown
        // as the total. For example, 120 and 15 give 135, formatted with the same fee template.
        // This branch leaves both button groups and the pay-need text as they were.
        if (order.getCsoFlag() == 3) {
            orderOrderFee.setText(String.format(getString(R.string.order_checkout_fee), order.getOrderFee()));
            orderTimeoutFee.setText(String.format(getString(R.string.order_checkout_fee), order.getTimeoutFee()));
            orderPackTotal.setText(String.format(getString(R.string.order_checkout_fee), order.getOrderFee() + order.getTimeoutFee()));
            layoutPack.setVisibility(View.VISIBLE);
        }
        else {
            orderPayneed.setVisibility(View.VISIBLE);
            layoutPack.setVisibility(View.GONE);
            // For state 2 or 0, orderStatus 0 shows the first group (cancel and continue), and 1
            // shows the second group with only the second continue button. Any other orderStatus
            // changes neither group.
            if (order.getState() == 2 || order.getState() == 0) {
                switch (order.getOrderStatus()) {
                    case 0:{
                        llBtnParent.setVisibility(View.VISIBLE);
                        llBtnParent2.setVisibility(View.GONE);
                    }
                        break;
                    case 1:{
                        llBtnParent.setVisibility(View.GONE);
                        llBtnParent2.setVisibility(View.VISIBLE);
                        btnContinue2.setVisibility(View.VISIBLE);
                        btnCancelApproval.setVisibility(View.GONE);
                    }
                        break;
                }
            }
            else if(order.getState() == 1){
                llBtnParent.setVisibility(View.GONE);
                llBtnParent2.setVisibility(View.VISIBLE);
                btnContinue2.setVisibility(View.GONE);
                btnCancelApproval.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 开始界面，点击CS0位置
     */
    final void onCsoLocationClick(View view) {
        // LatLonPoint takes latitude first and longitude second. The CSO name and address become
        // the title and snippet.
        PoiItem poi = new PoiItem("1", new LatLonPoint(order.getCsoLatitude(), order.getCsoLongitude()), order.getCsoName(), order.getCsoAddress());
    }

    final void onFinishOutletsClick(View view) {
        // An empty coordinate string becomes 0. Text that is not a number makes Double.parseDouble
        // throw NumberFormatException. The return outlet's name is used for both title and
        // snippet.
        PoiItem poi = new PoiItem("1", new LatLonPoint(TextUtils.isEmpty(order.getFinishOutletsLat()) ? 0 : Double.parseDouble(order.getFinishOutletsLat()),
                TextUtils.isEmpty(order.getFinishOutletsLng()) ? 0 : Double.parseDouble(order.getFinishOutletsLng())),
                order.getFinishOutletsName(), order.getFinishOutletsName());
    }

    final void onCancelButtonClick(View view){
        showCancelOrderDialog();
    }

    final void onContinueClick(View view){
        // Request code 101 starts the extension screen. onActivityResult does not check this code.
        startActivityForResult(OrderBussinessContinueActivity.createIntent(this.order),101);
    }

    final void onContinueTwoClick(View view){
        // Same target and request code as onContinueClick, reached from the button in the second
        // group.
        startActivityForResult(OrderBussinessContinueActivity.createIntent(this.order),101);
    }

    final void onCancelApprovalClick(View view){
        showUnapprovedCancelDialog();
    }

    /**
     * 取消订单带有确认
     */
    private void showCancelOrderDialog(){
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
        View contentView = inflater.inflate(R.layout.include_public_alert_dialog, null);
        TextView tip = (TextView)contentView.findViewById(R.id.dialog_content);
        // This generic warning stays in place until the fee quote arrives through showFee.
        tip.setText("取消订单可能会产生手续费\n确定要取消该订单吗？");
        // cancelTip must be assigned before loadFee runs, so that showFee writes into this
        // dialog's text. The activity is the CancelFeeView, supplying token and order id through
        // the methods below and receiving the fee or an error.
        cancelTip = tip;
        new CancelFeePresenter(this).loadFee();
        Button btnAgree = (Button) contentView.findViewById(R.id.btn_agree);
        Button btnDisAgree = (Button) contentView.findViewById(R.id.btn_disagree);
        btnAgree.setOnClickListener(OrderBussinessDetailConfirmCancelClickListener.of(this));
        btnDisAgree.setOnClickListener(OrderBussinessDetailTertiaryClickListener2.of(this));
        dialog.setContentView(contentView);
        dialog.show();
    }
    final void onConfirmCancelClick(View view) {
        // State 0 cancels through the parameter-map request keyed by orderId. Any other state uses
        // the token request keyed by the record id.
        if (order.getState() == 0) {
            cancelOrder();
        }
        else
            cancelOrderWithToken();

        // The dialog closes right after the request starts, because the request runs
        // asynchronously. Its result arrives later through the observer.
        dialog.dismiss();
    }
    void onDialogDismissClick(View view){
        dialog.dismiss();
    }


    /**
     * 审批中状态的确定按钮
     */
    private void showUnapprovedCancelDialog(){
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(GlobalContext.getInstance());
        View contentView = inflater.inflate(R.layout.include_public_alert_dialog, null);
        TextView tip = (TextView)contentView.findViewById(R.id.dialog_content);
        tip.setText("您的订单尚未审批，确定要取消吗？");
        Button btnAgree = (Button) contentView.findViewById(R.id.btn_agree);
        Button btnDisAgree = (Button) contentView.findViewById(R.id.btn_disagree);
        // Confirm withdraws the submission, and the other button only closes the dialog.
        btnAgree.setOnClickListener(OrderBussinessDetailSecondaryClickListener2.of(this));
        btnDisAgree.setOnClickListener(OrderBussinessDetailClickListener.of(this));
        dialog.setContentView(contentView);
        dialog.show();
    }
    void onUnapprovedConfirmClick(View v){
        // As with the cancel dialog, the request is started first and the dialog is dismissed
        // without waiting for its result.
        withdrawOrder();
        dialog.dismiss();
    }
    void onUnapprovedDismissClick(View v){
        dialog.dismiss();
    }

    @Override
    public String getAccessToken() {
        return GlobalContext.getInstance().getToken();
    }

    @Override
    public String getSpecialId() {
        // Uses getId, not getOrderId, matching the id sent by cancelOrderWithToken and
        // withdrawOrder.
        return order.getId() + "";
    }

    @Override
    public void showFee(CancelFeeBean cancelFeeBean) {
        // Replaces the generic warning with the quoted total in yuan. For example, a total fee of
        // 5 yields text starting with 手续费5元.
        cancelTip.setText("取消订单需支付手续费" + cancelFeeBean.getTotalFee() + "元\n确定要取消该订单吗？");
    }

    @Override
    public void showError() {
        toastS(R.string.error_network);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data replaces the order and rebinds the views. The title's right
        // button is set only in onInitData, so it is not re-evaluated here.
        if(resultCode == RESULT_OK && data != null){
            order = data.getParcelableExtra("unitOrderBean");
            bindOrderViews();
        }
    }

    /**
     * 取消订单的网络请求
     */
    private void cancelOrder(){
        // This path sends the token and getOrderId as a parameter map, unlike the token path,
        // which sends getId.
        Map<String,String> parms = new HashMap<>();
        parms.put("access_token",GlobalContext.getInstance().getToken());
        parms.put("orderId",order.getOrderId() + "");
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // observer can touch views. Responses the filter rejects never reach onNext, but
        // onCompleted still hides the loading dialog.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .cancelPersonalOrder(parms)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(OrderBussinessDetailPersonalCancelLoadingAction.of(this))
                .filter(ActivityResultMapper.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer(){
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
                        handleCancelResult((CommonResultBean) o);
                    }

                    // Every response that passes the filter is treated as success: it shows the
                    // toast, sets RESULT_OK and closes the screen.
                    public void handleCancelResult(CommonResultBean o){
                            toastS("取消订单成功");
                            setResult(RESULT_OK);
                            finishActivity();
                    }
                });

    }
    final void showPersonalCancelLoading() {
        showLoadingDialog();
    }
    /**
     * Casting to CommonDataBean makes the call resolve to the checkResult overload taking that
     * type.
     */
    Boolean checkCancelResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

    /**
     * 取消订单的网络请求(以token为认证)
     */
    private void cancelOrderWithToken(){
        String token = GlobalContext.getInstance().getToken();
        // Sends the token and the record id as separate arguments rather than as a map.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .cancelOrder(token,order.getId() + "")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(OrderBussinessDetailCancelLoadingAction.create(this))
                .filter(ActivityLoadMapper.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer(){
                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure shows the toast and hides the loading dialog.
                        // onCompleted is not called after onError.
                        toastL(R.string.app_network_invalid);
                        onLoadFinished();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCancelResult((CommonResultBean) o);
                    }

                    // On failure, code "100" shows the authorization message and calls onTokenExpired.
                    // Any other code shows the server text. A null code throws inside the try and
                    // is only logged.
                    public void handleCancelResult(CommonResultBean response){
                        // The finally block hides the loading dialog on every outcome, including a
                        // caught exception. onCompleted calls onLoadFinished again afterwards.
                        try{
                            if(response.getSuccess()){
                                toastS("取消订单成功");
                                setResult(RESULT_OK);
                                finishActivity();
                            }else{
                                if(response.getCode().equals("100")){
                                    toastL(R.string.app_authorizationFailed);
                                    onTokenExpired();
                                }else{
                                    toastS(response.getText());
                                }
                            }
                        } catch (Exception e){
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }

                    }
                });
    }

    final void showCancelLoading() {
        showLoadingDialog();
    }
    Boolean checkCancelOrderWithTokenResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

    /**
     * 取消审批请求
     */
    private void withdrawOrder(){
        String token = GlobalContext.getInstance().getToken();
        // Withdraws an order still awaiting approval. The scheduling and response handling mirror
        // the token cancel, and only the success toast differs.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .cancelUnitOrderSubmit(token,order.getId() + "")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(OrderBussinessDetailWithdrawLoadingAction.create(this))
                .filter(OrderBussinessDetailResultMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer(){
                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL(R.string.app_network_invalid);
                        onLoadFinished();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleWithdrawResult((CommonResultBean) o);
                    }

                    public void handleWithdrawResult(CommonResultBean response){
                        try{
                            if(response.getSuccess()){
                                toastS("取消成功");
                                setResult(RESULT_OK);
                                finishActivity();
                            }else{
                                // A null code throws here, and the catch below logs it without
                                // showing anything to the user.
                                if(response.getCode().equals("100")){
                                    toastL(R.string.app_authorizationFailed);
                                    onTokenExpired();
                                }else{
                                    toastS(response.getText());
                                }
                            }
                        } catch (Exception e){
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }
                    }
                });
    }

    final void showWithdrawLoading() {
        showLoadingDialog();
    }
    /**
     * The cast makes this call resolve to the CommonDataBean overload instead of recursing into
     * this method.
     */
    private Boolean checkResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after super.onCreate returns. This needs the content view to be set by then,
        // because every lookup is required.
        ButterKnife.bind(this);
    }
}
