/*
 * Shows one rental order's car number, start time and due-return time, and sends remote vehicle
 * commands for that order. The command codes are 1 to open, 2 to lock, 3 to whistle and 4 to
 * return; lock and return ask for confirmation in a dialog first, and a separate call looks up the
 * car's location. The order comes from saved state or the intent extra, is saved again in
 * onSaveInstanceState, and is replaced when the continue-order screen returns RESULT_OK. Each
 * request runs on the IO scheduler and shows a loading dialog when subscribed. A package-local
 * filter then calls back into isSuccessResult or isSuccessful, and results are handled on the main
 * thread.
 */
package com.fendatix.dk.ui.opreate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.home.OrderBussinessContinueActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

/**
 * 远程操作界面
 */
public class OperateActivity extends DkBaseActivity implements View.OnClickListener{


    @Bind(R.id.tv_car_no)
    TextView tvCarNo;
    @Bind(R.id.tv_ret_time)
    TextView tvStartTime;
    @Bind(R.id.tv_return_time)
    TextView tvReturnTime;


    /**
     * Stays null until bindOrderInfo runs; while it is null, remoteOperate and searchVehicle
     * refuse with a toast and send nothing.
     */
    private Long orderId = null;

    /**
     * Null when the screen is opened with createEmptyIntent. "unitOrderBean" is the key shared by
     * createIntent, onInitData, onSaveInstanceState and onActivityResult.
     */
    UnitOrderBean order;

    /**
     * Puts the parcelable order under "unitOrderBean", the key onInitData reads back.
     */
    public static Intent createIntent(UnitOrderBean unitOrderBean) {
        Intent intent = new Intent(GlobalContext.getInstance(), OperateActivity.class);
        intent.putExtra("unitOrderBean", unitOrderBean);

        return intent;
    }

    /**
     * Carries no order, so the screen shows no order details and every command is refused until an
     * order arrives through onActivityResult.
     */
    public static Intent createEmptyIntent() {
        return new Intent(GlobalContext.getInstance(), OperateActivity.class);
    }


    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_operate);
        ButterKnife.bind(this);
        // Set first, so that whichever path later closes the screen, the caller gets RESULT_OK
        // unless something else sets a different result.
        setResult(RESULT_OK);

        // Saved state comes before the intent, so an order that onActivityResult replaced survives
        // recreation instead of falling back to the order the screen was launched with.
        if (savedInstanceState != null) {
            order = savedInstanceState.getParcelable("unitOrderBean");
        } else {
            order = getIntent().getParcelableExtra("unitOrderBean");
        }

        // With no order, the text views keep their layout defaults and orderId stays null.
        if (order != null) {
            bindOrderInfo();
        }
    }


    /**
     * 字符串转long
     */
    Long toLong(String str) {
        // BigDecimal accepts decimal text and longValue drops the fraction, so "12.9" gives 12.
        // Null input gives null, and text that is not numeric throws NumberFormatException.
        return str == null ? null : new BigDecimal(str).longValue();
    }

    
    /**
     * Each time is shown as HH:mm followed by a relative label; a start at 09:30 today reads
     * "起租时间：09:30 (今天)". Updating orderId here means an order swapped in later redirects every
     * subsequent command.
     */
    private void bindOrderInfo(){
        tvCarNo.setText(order.getCarno());
        tvStartTime.setText("起租时间：" + DateTimeUtils.formatDate(new Date(order.getStartTime()),"HH:mm") + " ("+ formatRelativeDate(order.getStartTime()) +")");
        tvReturnTime.setText("预约还车时间：" + DateTimeUtils.formatDate(new Date(order.getFinishTime()),"HH:mm") + " ("+ formatRelativeDate(order.getFinishTime()) +")");

        orderId = order.getOrderId();
    }

    /**
     * 远程操作
     * @param operation 远程操作指令
     */
    private void remoteOperate(final int operation) {
        // Checks the bound order id rather than order, so an order whose id is null is refused as
        // well.
        if (orderId == null){
            toastS("您当前没有订单，不能执行远程操作！");
            return;
        }

        // doOnSubscribe sits below subscribeOn, so the loading dialog is shown on the thread that
        // calls subscribe. When the filter rejects a response, onNext never runs and only
        // onCompleted hides the loading dialog.
        ManagerFactory.getFactory()
                .getManager(VehicleApi.class).remoteOperate(GlobalContext.getInstance().getToken().toString(), orderId + "", operation + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ShowLoadingAction.create(this))
                .filter(OperateResultMapper.create(this))
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResultBean<String>>() {
                    @Override
                    public void onCompleted() {
                        // This is the only place loading is cleared when the filter dropped the
                        // response.
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also covers exceptions thrown inside the filter, such as the cast in
                        // isSuccessResult.
                        toastS(R.string.error_network);
                        onLoadFinished();
                    }

                    @Override
                    public void onNext(CommonResultBean<String> bean) {

                        //锁门
                        if (operation == 2) {
                            if (bean.getSuccess()){
                                showOperateSuccessDialog();
                            }
                        }else {
                            // If reading the text fails, the error is only logged, and finally
                            // still clears loading.
                            try {
                                toastS(bean.getText());
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                onLoadFinished();
                            }
                        }

                        //还车
                        if (operation == 4) {
                            if (bean.getSuccess()){
                                finishActivity();
                            }
                        }else {
                            try {
                                toastS(bean.getText());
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
     * Called from ShowLoadingAction when remoteOperate subscribes. It is package-private so the
     * helper class in the same package can reach it.
     */
    final void showLoadingForOperate() {
        showLoadingDialog();
    }

    /**
     * The cast requires the response object to be a CommonDataBean at runtime. Otherwise a
     * ClassCastException reaches the subscriber's onError as a network error toast.
     */
    Boolean isSuccessResult(CommonResultBean responseBody) {
        return checkResult((CommonDataBean) responseBody);
    }

    private void searchVehicle(){
        if (orderId == null){
            toastS("您当前没有订单，不能执行远程操作！");
            return;
        }
        String token = GlobalContext.getInstance().getToken();
        // Passes order.getCar() and order.getOrderId() directly; the orderId check above
        // guarantees that bindOrderInfo has already read an order.
        ManagerFactory.getFactory()
                .getManager(VehicleApi.class)
                .locateCar(token,order.getCar() + "",order.getOrderId() + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(SearchLoadingAction.create(this))
                .filter(SearchResultMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResultBean<String>>() {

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
                    public void onNext(CommonResultBean<String> bean) {
                        try {
                            // Double.parseDouble throws when latitude or longitude is absent
                            // (null) or not numeric. The catch below logs that exception instead
                            // of letting it propagate.
                            if (bean.getSuccess()) {
                                //车辆位置
                                new PoiItem("1", new LatLonPoint(
                                        Double.parseDouble(bean.getData().get("latitude")),
                                        Double.parseDouble(bean.getData().get("longitude"))),
                                        order.getCarno(), order.getCarno());
                            } else {
                                toastS(bean.getText());
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            // Loading is cleared on success, on failure and on a parse exception
                            // alike.
                            onLoadFinished();
                        }
                    }
                });
    }

    /**
     * 定位中。。
     */
    final void showLoadingForSearch() {
        // Called from SearchLoadingAction when searchVehicle subscribes.
        showLoadingDialog();
    }

    /**
     * @param response the server response
     * @return if the response is successful
     */
    Boolean isSuccessful(CommonResultBean response) {
        // Same check as isSuccessResult, used as the filter in searchVehicle through
        // SearchResultMapper.
        return checkResult((CommonDataBean) response);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_operate_open, R.id.btn_operate_lock, R.id.btn_operate_whistle, R.id.btn_operate_search, R.id.btn_return, R.id.btn_continue})
    public void onClick(View v) {
        // Open and whistle send their codes at once. Lock and return only open a confirmation
        // dialog, and the dialog's agree button sends code 2 or 4.
        switch (v.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_operate_open:
                remoteOperate(1);
                break;
            case R.id.btn_operate_lock:
                showCloseDoorDialog();
                break;
            case R.id.btn_operate_whistle:
                remoteOperate(3);
                break;
            case R.id.btn_operate_search:
                searchVehicle();
                break;
            case R.id.btn_continue:
                // Opens the continue screen with request code 101. onActivityResult does not check
                // the request code, so any RESULT_OK result that carries data replaces the order.
                Intent intent = OrderBussinessContinueActivity.createIntent(order);
                startActivityForResult(intent,101);
                break;
            case R.id.btn_return:
                showReturnDialog();
                break;
        }
    }

    /**
     * Built on the first showReturnDialog call and reused afterwards. Unlike the other two
     * dialogs, it is not rebuilt each time.
     */
    Dialog returnDialog;

    private void showReturnDialog(){
        // On the first call the dialog is built and shown here, so the isShowing check below finds
        // it already open and does not show it again.
        if (returnDialog == null){
            returnDialog = new Dialog(this, R.style.DialogStyleBottom);
            View returnView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_operate_alert_dialog,null);
            Button btnAgree = (Button)returnView.findViewById(R.id.btn_agree);
            Button btnDisagree = (Button)returnView.findViewById(R.id.btn_disagree);
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the return command before dismissing, so the dialog closes while the
                    // request is still running.
                    remoteOperate(4);
                    returnDialog.dismiss();
                }
            });

            btnDisagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnDialog.dismiss();
                }
            });

            returnDialog.setContentView(returnView);
            returnDialog.show();
        }


        // On later calls this only reopens the existing dialog if it is currently hidden.
        if (! returnDialog.isShowing()){
            returnDialog.show();
        }
    }

    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data is used. Its "unitOrderBean" extra becomes the
        // current order, and bindOrderInfo refreshes the views and orderId.
        if (resultCode == RESULT_OK){
            if (data != null){
                order = data.getParcelableExtra("unitOrderBean");
                bindOrderInfo();
            }
        }
    }

    final void showOperateSuccessDialog() {
        // A new dialog is created on every successful lock, replacing the reference that the agree
        // button dismisses.
        confirmDialog = new Dialog(this, R.style.DialogStyleBottom);
        View queView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_queren_dialog,null);
        TextView tv = (TextView)queView.findViewById(R.id.dialog_content);
        Button btn = (Button)queView.findViewById(R.id.btn_agree);

        tv.setText("指令发送成功，如需再次使用车辆请按开门按钮");

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setContentView(queView);
        confirmDialog.show();
    }

    Dialog confirmDialog;

    /**
     * 格式化为相对日期
     */
    public static String formatRelativeDate(long milliseconds) {
        // Gives 今天, 昨天 or 前天 for 0, 1 or 2 local days back; any other span gives the time and the
        // weekday.
        String weekDate = "";
        Date limitDate = new Date();
        Date startDate = new Date(milliseconds);
        // Both times are cut to whole local days. A span of 2 reads "前天"; a later day reads
        // with its weekday.
        TimeZone zone = TimeZone.getDefault();
        // Adding the zone offset before dividing by 86,400,000 numbers each time by local calendar
        // day. With now at 08:00 and the given time at 23:00 the night before, the span is 1, so
        // the result is "昨天" although only nine hours have passed.
        long daySpan = (limitDate.getTime() + zone.getOffset(limitDate.getTime())) / ((long) 3600 * 24 * 1000)
                - (milliseconds + zone.getOffset(milliseconds)) / ((long) 3600 * 24 * 1000);
        if(daySpan == 0){
            weekDate = "今天";
        }else if (daySpan>=1 && daySpan<2){
            weekDate = "昨天";
        } else if (daySpan>=2 && daySpan<3){
            weekDate = "前天";
        } else if (daySpan>3) {
            weekDate = DateTimeUtils.formatDate(startDate,"HH:mm（E）");

        } else {
            weekDate = DateTimeUtils.formatDate(startDate, "HH:mm（E）");
        }
        return weekDate;
    }

    /**
     * Rebuilt on every showCloseDoorDialog call.
     */
    Dialog closeDoorDialog;
    
    private void showCloseDoorDialog() {
        closeDoorDialog = new Dialog(this, R.style.DialogStyleBottom);
        View queView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_alert_close_door, null);
        TextView tv = (TextView) queView.findViewById(R.id.dialog_content);
        Button btnAgree = (Button) queView.findViewById(R.id.btn_agree);
        Button btnDisagree = (Button) queView.findViewById(R.id.btn_disagree);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock command is sent only after the user agrees here.
                remoteOperate(2);
                closeDoorDialog.dismiss();
            }
        });

        btnDisagree.setOnClickListener(new View.OnClickListener()
                                         {
                                             @Override
                                             public void onClick(View v) {
                                                 closeDoorDialog.dismiss();
                                             }
                                         }
        );
        closeDoorDialog.setContentView(queView);
        closeDoorDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order may be null; onInitData then restores null and shows no order details.
        outState.putParcelable("unitOrderBean", order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind is also called in onInitData. Each call repeats the view lookups and
        // listener setup in OperateActivity$$ViewBinder.
        ButterKnife.bind(this);
    }



}
