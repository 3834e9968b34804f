/*
 * Runs the order-submission screen for a booked car. It shows the car model, plate, pickup and
 * return outlets and the pickup and return times taken from the launching intent, asks
 * OrderApi.checkOrder for a fee quote and shows the result, then submits the order once the user
 * confirms in a bottom dialog. The checkoutType field is shared by all of these steps: it sets the
 * tab styling, the type sent with the fee request, the dialog text and which submit endpoint is
 * called. Each network call subscribes on the io scheduler and delivers results on the main
 * thread. A loading dialog starts on subscribe and is cleared by onLoadFinished in both
 * onCompleted and onError.
 */
package com.fendatix.dk.ui.old;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.OrderTimeBean;
import com.fendatix.dk.bean.SpinnerData;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;
import com.velvaro.quick.java.util.RegexUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BussinessCheckoutActivity extends DkBaseActivity implements View.OnClickListener {

    @Bind(R.id.view_top)
    View view_top;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.checkout_cartype)
    TextView txtCartype;
    @Bind(R.id.checkout_carno)
    TextView txtCarno;
    @Bind(R.id.checkout_start_date)
    TextView txtStartDate;
    @Bind(R.id.txt_pack_time1)
    TextView txtStartWeek;
    @Bind(R.id.checkout_finish_date)
    TextView txtFinishDate;
    @Bind(R.id.txt_pack_time2)
    TextView txtFinishWeek;
    @Bind(R.id.checkout_option)
    Spinner spinnerOption;
    @Bind(R.id.btn_unit)
    LinearLayout unitLayout;
    @Bind(R.id.btn_unit_img)
    ImageView unitImg;
    @Bind(R.id.btn_unit_text)
    TextView unitText;
    @Bind(R.id.btn_personal)
    LinearLayout personalLayout;
    @Bind(R.id.btn_personal_img)
    ImageView personalImg;
    @Bind(R.id.btn_personal_text)
    TextView personalText;
    @Bind(R.id.profile_view_title)
    LinearLayout profileViewTitle;
    @Bind(R.id.profile_view_content)
    LinearLayout profileViewContent;
    @Bind(R.id.checkout_fee)
    TextView checkFee;
    @Bind(R.id.wrap_layout)
    LinearLayout layoutWrap;
    @Bind(R.id.layout_exchange)
    LinearLayout layoutExchange;
    @Bind(R.id.layout_outlets)
    LinearLayout layoutOutlets;
    @Bind(R.id.checkout_take_outlets)
    TextView takeOutlets;
    @Bind(R.id.checkout_ret_outlets)
    TextView retOutlets;

    @Bind(R.id.unit_car_outlets)
    TextView txtOutltes;

    /**
     * Car being ordered, read from the "unitCarsBean" extra. It must be non-null before
     * showOrderInfo, loadCheckoutFee and submitOrder read its id, model and plate.
     */
    private UnitCarsBean car;
    /**
     * Rental window and outlets, read from the "timeBean" extra. Its start and finish values are
     * passed to new Date(long), so they are treated as epoch milliseconds.
     */
    private OrderTimeBean orderTime;

    private int checkoutType; //订单类型 0-个人  1-公务

    /**
     * Holds the SpinnerData built from R.array.profile. submitOrder reads the selected item's text
     * from the spinner that uses this adapter.
     */
    private ArrayAdapter<SpinnerData> profileAdapter;
    /**
     * Reassigned each time showConfirmDialog runs, so the button listeners always dismiss the
     * dialog that is currently shown.
     */
    Dialog confirmDialog;

    /**
     * Bit flags from the "btnValue" extra, defaulting to 3 when absent. Only bit 0 is tested, by
     * the personal tab: 3 & 1 = 1 allows the switch, while 2 & 1 = 0 makes the tap do nothing.
     */
    private int btnValue;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // The layout is set and ButterKnife is bound before any view field is touched, because the
        // @Bind fields stay null until bind runs.
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_bussiness_checkout);
        ButterKnife.bind(this);

        initWindow(true, view_top);
        mTitle.setLeftButton(R.mipmap.chevron_back_red, CheckoutViewClickListener.of(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText(R.string.order_submit);

        Intent intent = getIntent();

        car = intent.getParcelableExtra("unitCarsBean");
        orderTime = intent.getParcelableExtra("timeBean");
        // Set before loadCheckoutFee so the first fee request sends type "0" and the tabs first
        // paint as personal.
        checkoutType = 0;
        btnValue = intent.getIntExtra("btnValue", 3);

        // showOrderInfo and loadCheckoutFee dereference car and orderTime directly, so both extras
        // must be present in the intent.
        showOrderInfo();
        loadCheckoutFee();
        // The spinner is filled here, before any submit is possible, so submitOrder's
        // getSelectedItem has data to read.
        initProfileSpinner();
        updateTypeTabs();

    }

    void onBackClick(View v) {
        finishActivity();
    }

    /**
     * Packs the extras this screen reads. The keys "btnValue", "unitCarsBean" and "timeBean" must
     * match the getIntent reads in onInitData. The intent is built on the application context from
     * GlobalContext.
     */
    public static Intent createIntent(int type, int btnValue, UnitCarsBean car, OrderTimeBean orderTime) {
        Intent intent = new Intent(GlobalContext.getInstance(), BussinessCheckoutActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("btnValue", btnValue);
        intent.putExtra("unitCarsBean", car);
        intent.putExtra("timeBean", orderTime);
        return intent;
    }

    private void initProfileSpinner() {
        String[] profiles = this.getResources().getStringArray(R.array.profile);

        List<SpinnerData> spinnerDatas = new ArrayList<>();
        for (int i = 0; i < profiles.length; i++) {
            // 1000 + i is added as int before the string is appended, so the third entry (i = 2)
            // gets id "1002", not "10002". Only the text of an entry is sent on submit.
            SpinnerData spinnerData = new SpinnerData(1000 + i + "", profiles[i]);
            spinnerDatas.add(spinnerData);
        }
        profileAdapter = new ArrayAdapter<>(GlobalContext.getInstance(), R.layout.spinner_item, spinnerDatas);
        profileAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerOption.setAdapter(profileAdapter);
    }

    /**
     * Repaints both tabs from checkoutType. The selected tab gets the focused background, the
     * pressed icon and red text, and the other tab gets the normal look. The profile title and
     * content rows are shown only for type 1. Any other value leaves the views unchanged.
     */
    private void updateTypeTabs() {

        switch (checkoutType) {
            case 0: // 个人
                unitLayout.setBackgroundResource(R.drawable.edit_money_choose_normal);
                unitImg.setImageResource(R.mipmap.icon_unit_normal);
                unitText.setTextColor(getResources().getColor(R.color.Text_text));
                personalLayout.setBackgroundResource(R.drawable.edit_money_choose_focused);
                personalImg.setImageResource(R.mipmap.icon_personal_pressed);
                personalText.setTextColor(getResources().getColor(R.color.Text_red));

                profileViewTitle.setVisibility(View.GONE);
                profileViewContent.setVisibility(View.GONE);
                break;
            case 1: //公务
                unitLayout.setBackgroundResource(R.drawable.edit_money_choose_focused);
                unitImg.setImageResource(R.mipmap.icon_unit_pressed);
                unitText.setTextColor(getResources().getColor(R.color.Text_red));
                personalLayout.setBackgroundResource(R.drawable.edit_money_choose_normal);
                personalImg.setImageResource(R.mipmap.icon_personal_normal);
                personalText.setTextColor(getResources().getColor(R.color.Text_text));

                profileViewTitle.setVisibility(View.VISIBLE);
                profileViewContent.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    /**
     * Fills the summary views once, from car and orderTime. The take-outlet name is written both
     * to the car's outlet line and to the pickup field.
     */
    private void showOrderInfo() {
        layoutExchange.setVisibility(View.VISIBLE);
        layoutOutlets.setVisibility(View.VISIBLE);
        txtOutltes.setVisibility(View.VISIBLE);

        txtOutltes.setText(orderTime.getTakeOutletsName());
        takeOutlets.setText(orderTime.getTakeOutletsName());
        retOutlets.setText(orderTime.getRetOutletsName());

        layoutWrap.setVisibility(View.VISIBLE);

        txtCartype.setText(car.getCarmodel().getName());
        txtCarno.setText(car.getCarno());
        // Each timestamp is formatted twice: once as month, day and time for the date field, and
        // once with pattern "E" for the weekday label beside it.
        txtStartDate.setText(DateTimeUtils.formatDate(new Date(orderTime.getStart()), "MM月dd日 HH:mm"));
        txtStartWeek.setText(DateTimeUtils.formatDate(new Date(orderTime.getStart()), "E"));
        txtFinishDate.setText(DateTimeUtils.formatDate(new Date(orderTime.getFinish()), "MM月dd日 HH:mm"));
        txtFinishWeek.setText(DateTimeUtils.formatDate(new Date(orderTime.getFinish()), "E"));
    }

    /**
     * ButterKnife routes the submit button and both tabs here.
     */
    @OnClick({R.id.btn_submit, R.id.btn_unit, R.id.btn_personal})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_personal:
                // Acts only when the type actually changes and bit 0 of btnValue is set. The tabs
                // are repainted and a new fee request is sent, so the shown fee matches type 0.
                if (checkoutType != 0 && ((btnValue & 1) == 1)) {
                    checkoutType = 0;
                    updateTypeTabs();
                    loadCheckoutFee();
                }
                break;
            case R.id.btn_unit:
                // Tapping the unit tab while it is not selected only shows the close_unit_biz
                // toast. checkoutType is left as it is.
                if (checkoutType != 1) {
                    toastL(R.string.close_unit_biz);
                }
                break;
            case R.id.btn_submit:
                // Type 1 never reaches the confirm dialog. Only a non-1 type opens it and can lead
                // to submitOrder.
                if (checkoutType == 1) {
                    toastL(R.string.close_unit_biz);
                } else {
                    showConfirmDialog();
                }
                break;
        }
    }

    private void showConfirmDialog() {

        confirmDialog = new Dialog(this, R.style.DialogStyleBottom);
        // The view is inflated with a null parent, so the dialog's setContentView supplies its
        // container.
        View dialogView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_dialog, null);
        TextView dialogContent = (TextView) dialogView.findViewById(R.id.dialog_content);
        Button disagreeBtn = (Button) dialogView.findViewById(R.id.btn_disagree);
        Button agreeBtn = (Button) dialogView.findViewById(R.id.btn_agree);

        switch (checkoutType) {
            case 0:
                dialogContent.setText("您当前的订单为“个人出行”，\n费用将由您自行承担。");
                break;
            case 1:
                dialogContent.setText("您当前的订单为“公务出行”，\n确认提交后进入审批流程。");
                break;
            default:
                break;
        }

        disagreeBtn.setText("暂不提交");
        agreeBtn.setText("确认提交");

        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitOrder only starts the asynchronous request, so the dialog is dismissed
                // right after sending, not when the server answers.
                submitOrder();
                confirmDialog.dismiss();
            }
        });

        disagreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                confirmDialog.dismiss();
            }
        });


        confirmDialog.setContentView(dialogView);
        confirmDialog.show();

    }


    /**
     * Quotes the fee for the current car, time window and checkoutType. Times are sent as
     * "yyyy-MM-dd HH:mm:ss" strings, and the token comes from GlobalContext.
     */
    private void loadCheckoutFee() { // 检查订单费用

        Map<String, String> params = new HashMap<>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("carId", car.getId() + "");
        params.put("takeTime", DateTimeUtils.formatDate(new Date(orderTime.getStart()), "yyyy-MM-dd HH:mm:ss"));
        params.put("retTime", DateTimeUtils.formatDate(new Date(orderTime.getFinish()), "yyyy-MM-dd HH:mm:ss"));
        params.put("type", checkoutType + "");

        ManagerFactory
                .getFactory()
                .getManager(OrderApi.class)
                .checkOrder(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(CheckoutFeeLoadingAction.of(this))
                .filter(CheckoutResultFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        showCheckoutFee((CommonResultBean) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error both call onLoadFinished, so the loading dialog is
                        // cleared however the request ends. An error also shows the network-error
                        // toast.
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFinished();
                        toastL(R.string.error_network);
                    }

                    public void showCheckoutFee(CommonResultBean result) {
                        String amount = result.getData().get("price").toString();
                        // The fee text is updated only when the "price" string passes
                        // RegexUtils.isAmount. Otherwise the previous text stays. Rounding is
                        // HALF_UP to two places, so "12.345" shows as 12.35 and "8" shows as 8.00.
                        if (RegexUtils.isAmount(amount)) {
                            BigDecimal fee = new BigDecimal(amount);
                            checkFee.setText(String.format(getResources().getString(R.string.order_checkout_fee), fee.setScale(2, BigDecimal.ROUND_HALF_UP)));
                        }
                    }
                });
    }

    final void showFeeLoading() {
        showLoadingDialog();
    }

    /**
     * Casts the response to CommonDataBean and lets the base class checkResult decide whether it
     * passes on to onNext.
     */
    final Boolean parseCheckResult(CommonResultBean o) {
        return checkResult((CommonDataBean) o);
    }

    /**
     * Builds the same time and car parameters as loadCheckoutFee. It adds the selected profile
     * text, the type and both outlet ids, then picks the endpoint by checkoutType. Any other type
     * sends nothing.
     */
    final void submitOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("carId", car.getId() + "");
        params.put("takeTime", DateTimeUtils.formatDate(new Date(orderTime.getStart()), "yyyy-MM-dd HH:mm:ss"));
        params.put("retTime", DateTimeUtils.formatDate(new Date(orderTime.getFinish()), "yyyy-MM-dd HH:mm:ss"));
        // Assumes the spinner has a selection. The cast works because initProfileSpinner fills it
        // only with SpinnerData.
        params.put("profile", ((SpinnerData) spinnerOption.getSelectedItem()).getText());

        params.put("type", (checkoutType) + "");

        params.put("takeOutletsId", orderTime.getTakeOutlets() + "");
        params.put("retOutletsId", orderTime.getRetOutlets() + "");

        switch (checkoutType) {
            case 0:
                ManagerFactory
                        .getFactory()
                        .getManager(OrderApi.class)
                        .submitPersonalOrder(params)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(CheckoutMoneyAction.of(this))
                        .filter(CheckoutResultConsumer.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer() {
                            @Override
                            public void onNext(Object o) {
                                onSubmitSuccessWithType((CommonResultBean) o);
                            }

                            @Override
                            public void onCompleted() {
                                onLoadFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                onLoadFinished();
                                toastL(R.string.error_network);
                            }

                            public void onSubmitSuccessWithType(CommonResultBean result) {
                                toastL("订单提交成功");
                                startActivity(MainActivity.createIntentWithType(2, 0, 0));
                                finishActivity();
                            }
                        });
                break;
            case 1:
                ManagerFactory
                        .getFactory()
                        .getManager(OrderApi.class)
                        .submitUnitOrder(params)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(CheckoutUnitSubmitLoadingAction.of(this))
                        .filter(CheckoutUpdateResultConsumer.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer() {
                            @Override
                            public void onNext(Object o) {
                                onSubmitSuccess((CommonResultBean) o);
                            }

                            @Override
                            public void onCompleted() {
                                onLoadFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                onLoadFinished();
                                toastL(R.string.error_network);
                            }

                            public void onSubmitSuccess(CommonResultBean result) {
                                toastL("订单提交成功");
                                startActivity(MainActivity.createIntentWithTab(2));
                                finishActivity();
                            }
                        });
                break;
            default:
                break;
        }

    }

    /**
     * Shows the shared loading dialog. The submit observers' onCompleted or onError hide it
     * through onLoadFinished.
     */
    final void showSubmitLoading() {
        showLoadingDialog();
    }


    /**
     * Applies the same CommonDataBean cast and checkResult check as parseCheckResult, for submit
     * responses.
     */
    Boolean parseSubmitResult(CommonResultBean o) {
        return checkResult((CommonDataBean) o);
    }

    /**
     * Another entry point into the same loading dialog, cleared the same way by onLoadFinished.
     */
    final void showCheckLoading() {
        showLoadingDialog();
    }

    /**
     * Applies the same cast and checkResult check to fee responses, so fee and submit results
     * share one success rule.
     */
    Boolean parseFeeResult(CommonResultBean o) {
        return checkResult((CommonDataBean) o);

    }
}
