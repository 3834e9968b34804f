/*
 * Shows the order summary for a timed car rental, fetches a price quote for it and, after a
 * confirmation dialog, submits it as a personal order. createIntent packs the car, the time span
 * and two integers into extras. onInitData reads them back, binds the views, fills them through
 * initViews and then calls loadPrice. Tapping submit opens showConfirmDialog, whose agree button
 * calls submitOrder; on success the screen finishes and MainMineActivity opens. Both network calls
 * share carBean, timeBean and orderType, run on the io scheduler and deliver results on the main
 * thread.
 */
package com.fendatix.dk.ui.bussiness;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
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
import com.fendatix.dk.ui.mine.MainMineActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.squareup.picasso.Picasso;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;
import com.velvaro.quick.java.util.RegexUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeRentDetailActivity extends DkBaseActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.unit_car_img)
    ImageView unitCarImg;
    @Bind(R.id.checkout_cartype)
    TextView checkoutCartype;
    @Bind(R.id.checkout_carno)
    TextView checkoutCarno;
    @Bind(R.id.tv_endurance)
    TextView tvEndurance;
    @Bind(R.id.tv_ele)
    TextView tvEle;//电量
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_start_h_m)
    TextView tvStartHM;
    @Bind(R.id.tv_start_location)
    TextView tvStartLocation;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_end_h_m)
    TextView tvEndHM;
    @Bind(R.id.tv_end_location)
    TextView tvEndLocation;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_free)
    TextView tvFree;//费用
    @Bind(R.id.btn_submit)
    TextView btnSubmit;//提交

    /**
     * carBean is read from the "unitCarsBean" extra. It is dereferenced without a null check in
     * initViews, loadPrice and submitOrder, so that extra must be present.
     */
    private UnitCarsBean carBean;
    /**
     * orderType is sent as the "type" parameter. The dialog text treats 0 as a personal trip and 1
     * as an official trip. onInitData is the only place that assigns it, and it always sets 0.
     */
    private int orderType;
    /**
     * timeBean's start and finish values are passed to new Date(long), so they are millisecond
     * timestamps. The outlet ids and names in it are the pickup and return points.
     */
    private OrderTimeBean timeBean;
    /**
     * confirmDialog is kept as a field so the anonymous button listeners can dismiss it. Each
     * showConfirmDialog call replaces it with a new Dialog.
     */
    Dialog confirmDialog;
    /**
     * buttonValue comes from the "btnValue" extra and falls back to 3 when that extra is missing.
     */
    private int buttonValue;

    /**
     * The application context only supplies the component for the intent. The extra keys must
     * match the ones onInitData reads, and the car and time beans must be Parcelable for
     * getParcelableExtra to return them.
     */
    public static Intent createIntent(int type, int btnValue, UnitCarsBean car, OrderTimeBean orderTime) {
        Intent intent = new Intent(GlobalContext.getInstance(), TimeRentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("btnValue", btnValue);
        intent.putExtra("unitCarsBean", car);
        intent.putExtra("timeBean", orderTime);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or findRequiredView finds no views and
        // throws.
        setContentView(R.layout.activity_time_rent_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        carBean = intent.getParcelableExtra("unitCarsBean");
        timeBean = intent.getParcelableExtra("timeBean");
        orderType = 0;
        buttonValue = intent.getIntExtra("btnValue", 3);
        // initViews fills the screen from the beans before loadPrice starts the quote request,
        // which needs the same beans.
        initViews();
        loadPrice();
    }

    private void initViews() {
        mTitle.setLeftButton(R.mipmap.chevron_back_red, this::onBackClick);
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitle(R.string.order_submit);
        checkoutCartype.setText(carBean.getCarmodel().getName());
        checkoutCarno.setText("(" + carBean.getCarno() + ")");
        // The date line is the "MM/dd" date followed by the weekday abbreviation from pattern "E",
        // in the default locale. The hour and minute go to a separate view.
        tvStartTime.setText(DateTimeUtils.formatDate(new Date(timeBean.getStart()), "MM/dd") + " " + DateTimeUtils.formatDate(new Date(timeBean.getStart()), "E"));
        tvEndTime.setText(DateTimeUtils.formatDate(new Date(timeBean.getFinish()), "MM/dd") + " " + DateTimeUtils.formatDate(new Date(timeBean.getFinish()), "E"));
        tvStartHM.setText(DateTimeUtils.formatDate(new Date(timeBean.getStart()), "HH:mm"));
        tvEndHM.setText(DateTimeUtils.formatDate(new Date(timeBean.getFinish()), "HH:mm"));
        // Range is shown with a "KM" suffix and battery level with a "%" suffix.
        tvEndurance.setText(carBean.getEndurance() + "KM");
        tvEle.setText(carBean.getEvBattery() + "%");
        tvStartLocation.setText(timeBean.getTakeOutletsName());
        tvEndLocation.setText(timeBean.getRetOutletsName());
        tvTotal.setText(timeBean.getTotalTime());
        //加载图片
        Picasso.with(GlobalContext.getInstance()).load(carBean.getPreviewimg()).resize(180, 180)
                .placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp).tag(GlobalContext.getInstance()).into(unitCarImg);
    }

    void onBackClick(View v) {
        finishActivity();
    }

    /**
     * loadPrice requests a quote with the same car, time and type parameters that submitOrder
     * later sends. Times use the "yyyy-MM-dd HH:mm:ss" format the endpoint expects.
     */
    private void loadPrice() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("carId", carBean.getId() + "");
        params.put("takeTime", DateTimeUtils.formatDate(new Date(timeBean.getStart()), "yyyy-MM-dd HH:mm:ss"));
        params.put("retTime", DateTimeUtils.formatDate(new Date(timeBean.getFinish()), "yyyy-MM-dd HH:mm:ss"));
        params.put("type", "" + orderType);//是否商务因公订单
        // doOnSubscribe comes after subscribeOn, so the loading dialog opens on the subscribing
        // main thread. filter drops any reply for which checkResult fails. In that case onNext is
        // skipped but onCompleted still closes the loading dialog.
        ManagerFactory.getFactory().getManager(OrderApi.class).checkOrder(params)
                .subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(this::showCheckLoading)
                .filter(this::validatePriceResult).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        showPrice((CommonResultBean) o);
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed on both the completion path and the error
                        // path, so it never stays open after a failure.
                        onLoadFinished();
                        toastL(R.string.error_network);
                    }

                    public void showPrice(final CommonResultBean result) {
                        // The price is taken from the data map of the reply as a string.
                        String price = result.getData().get("price").toString();
                        // A price that is not an amount leaves tvFree with its layout text. A
                        // valid one is rounded half-up to two places: "12.345" becomes 12.35 and
                        // "12.344" becomes 12.34.
                        if (RegexUtils.isAmount(price)) {
                            BigDecimal amount = new BigDecimal(price);
                            tvFree.setText(String.format(getResources().getString(R.string.order_checkout_fee), amount.setScale(2, BigDecimal.ROUND_HALF_UP)));
                        }
                    }
                });
    }

    /**
     * showCheckLoading exists so it can be passed as the no-argument action for doOnSubscribe.
     */
    final void showCheckLoading() {
        showLoadingDialog();
    }

    /**
     * 检查是否获取成功
     */
    Boolean validatePriceResult(CommonResultBean result) {
        // A Boolean is returned so this method can serve as the filter predicate. checkResult
        // takes a CommonDataBean, hence the cast.
        return checkResult((CommonDataBean) result);
    }

    private ArrayAdapter<SpinnerData> spinnerAdapter;

    private void initSpinner() {
        // Create an ArrayAdapter using the string array and the spinner item
        // layout
        String[] items = getResources().getStringArray(R.array.profile);
        List<SpinnerData> datas = new ArrayList<SpinnerData>();
        for (int i = 0; i < items.length; i++) {
            // 1000 + i is added as numbers before the string concatenation, so index 2 yields the
            // id "1002", not "10002".
            datas.add(new SpinnerData(1000 + i + "", items[i]));
        }
        spinnerAdapter = new ArrayAdapter<SpinnerData>(GlobalContext.getInstance(), R.layout.spinner_item,
                datas);
        // Both the closed spinner and its drop-down rows use the same spinner_item layout.
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
    }

    @OnClick({R.id.tv_unit, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_unit:
                toastL(R.string.close_unit_biz);
                break;
            case R.id.btn_submit:
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    final void submitOrder() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("carId", carBean.getId() + "");
        params.put("takeTime", DateTimeUtils.formatDate(new Date(timeBean.getStart()), "yyyy-MM-dd HH:mm:ss"));
        params.put("retTime", DateTimeUtils.formatDate(new Date(timeBean.getFinish()), "yyyy-MM-dd HH:mm:ss"));
        params.put("type", "" + orderType);//是否商务因公订单
        // Unlike the price check, the submit request also carries the pickup and return outlet
        // ids.
        params.put("takeOutletsId", String.valueOf(timeBean.getTakeOutlets()));
        params.put("retOutletsId", String.valueOf(timeBean.getRetOutlets()));
        // Only orderType 0 sends a request. Any other value falls to default, so no loading dialog
        // appears and nothing is sent.
        switch (orderType) {
            case 0:
                ManagerFactory.getFactory().getManager(OrderApi.class).submitPersonalOrder(params)
                        .subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(this::showSubmitLoading)
                        .filter(this::validateCommonResult).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer() {
                            @Override
                            public void onNext(Object o) {
                                handleSubmitResult((CommonResultBean) o);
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

                            // The reply has already passed checkResult through the filter, so its
                            // content is not inspected again. The screen closes and the user's
                            // orders page opens.
                            public void handleSubmitResult(final CommonResultBean result) {
                                toastL("订单提交成功");
                                finishActivity();
                                startActivity(MainMineActivity.createIntent());
                            }
                        });
                break;
            default:
                break;
        }
    }

    final void showSubmitLoading() {
        showLoadingDialog();
    }

    /**
     * 检查是否获取成功
     */
    Boolean validateCommonResult(CommonResultBean result) {
        return checkResult((CommonDataBean) result);
    }

    private void showConfirmDialog() {
        // A new Dialog is built each time the dialog opens, with the bottom dialog style and the
        // shared alert layout.
        confirmDialog = new Dialog(this, R.style.DialogStyleBottom);
        // 得到加载view
        View noticeView = LayoutInflater.from(GlobalContext.getInstance()).inflate(
                R.layout.include_public_alert_dialog, null);
        TextView tv = (TextView) noticeView
                .findViewById(R.id.dialog_content);

        Button btnAgree = (Button) noticeView.findViewById(R.id.btn_agree);
        Button btnDisagree = (Button) noticeView.findViewById(R.id.btn_disagree);

        // The message depends on orderType. Any other value leaves the layout's default text in
        // the dialog.
        switch (orderType) {
            case 0:
                tv.setText("您当前的订单为“个人出行”，\n费用将由您自行承担。");
                break;
            case 1:
                tv.setText("您当前的订单为“公务出行”，\n确认提交后进入审批流程。");
                break;
            default:
                break;
        }
        btnDisagree.setText("暂不提交");
        btnAgree.setText("确认提交");
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitOrder runs before the dismiss, so its loading dialog opens while the
                // confirmation dialog is closing.
                submitOrder();
                confirmDialog.dismiss();
            }
        });
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setContentView(noticeView);
        confirmDialog.show();
    }

}
