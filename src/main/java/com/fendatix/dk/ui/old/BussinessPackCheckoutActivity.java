/*
 * Shows a package booking summary for one car and submits it as an order. createIntent packs four
 * beans under fixed keys; onInitData inflates the layout, binds the views, reads the beans back
 * and fills the screen. The submit button reaches onClick, which calls submitOrder to send the
 * request and, on success, open MainActivity and close this screen. The four beans read in
 * onInitData are the state every later step relies on.
 */
package com.fendatix.dk.ui.old;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.OrderTimeBean;
import com.fendatix.dk.bean.PackBean;
import com.fendatix.dk.bean.RestrictedTimeLineBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.api.OrderApi;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 企业客户套餐预订确定界面
 */
public class BussinessPackCheckoutActivity extends DkBaseActivity implements View.OnClickListener {
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.checkout_cartype)
    TextView txtCartype;
    @Bind(R.id.checkout_carno)
    TextView txtCarno;
    @Bind(R.id.layout_pack_time1)
    LinearLayout layoutPackTime1;
    @Bind(R.id.txt_pack_time1)
    TextView txtPackTime1;
    @Bind(R.id.layout_pack_time2)
    LinearLayout layoutPackTime2;
    @Bind(R.id.txt_pack_time2)
    TextView txtPackTime2;
    @Bind(R.id.txt_pack_name)
    TextView txtPackName;
    @Bind(R.id.txt_pack_time)
    TextView txtPackTime;
    @Bind(R.id.checkout_fee)
    TextView checkFee;
    @Bind(R.id.wrap_layout)
    LinearLayout layoutWrap;

    @Bind(R.id.layout_outlets)
    LinearLayout layoutOutlets;
    @Bind(R.id.checkout_take_outlets)
    TextView takeOutlets;
    @Bind(R.id.checkout_ret_outlets)
    TextView retOutlets;
    @Bind(R.id.unit_car_outlets)
    TextView txtOutltes;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * Uses the application context from GlobalContext, so callers need no Activity; the four keys
     * must match those read in onInitData, where each bean comes back through getParcelableExtra
     * and so must travel as a Parcelable.
     */
    public static Intent createIntent(UnitCarsBean unitCars, OrderTimeBean orderTimeBean, PackBean packBean,
            RestrictedTimeLineBean packTimeBean) {
        Intent intent = new Intent(GlobalContext.getInstance(), BussinessPackCheckoutActivity.class);
        intent.putExtra("unitCarsBean", unitCars);
        intent.putExtra("timeBean", orderTimeBean);
        intent.putExtra("packBean", packBean);
        intent.putExtra("packTimeBean", packTimeBean);
        return intent;
    }

    /**
     * Set once in onInitData and read by populateViews and submitOrder without null checks, so all
     * four extras must be present.
     */
    private UnitCarsBean unitCars;
    private OrderTimeBean orderTime;
    private PackBean packBean;
    private RestrictedTimeLineBean restrictedTimeLine;

    @Override
    public void onInitData(Bundle savedInstance) {
        super.onInitData(savedInstance);
        // The layout must be set before ButterKnife.bind, because binding fails on any required
        // view it cannot find.
        setContentView(R.layout.activity_bussiness_pack_checkout);
        ButterKnife.bind(this);

        initWindow(true, view_top);
        mTitle.setLeftButton(R.mipmap.chevron_back_red, PackCheckoutViewClickListener.of(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText("套餐订单提交");

        Intent intent = getIntent();
        unitCars = intent.getParcelableExtra("unitCarsBean");
        orderTime = intent.getParcelableExtra("timeBean");
        packBean = intent.getParcelableExtra("packBean");
        restrictedTimeLine = intent.getParcelableExtra("packTimeBean");
        // populateViews runs last because it dereferences the beans read just above.
        populateViews();
    }

    void onBackClicked(View view) {
        finishActivity();
    }

    private void populateViews() {

        layoutWrap.setVisibility(View.VISIBLE);

        txtCartype.setText(unitCars.getCarmodel().getName());
        txtCarno.setText(unitCars.getCarno());
        txtPackName.setText(packBean.getItemName());
        // Start and finish go into new Date, so they are epoch milliseconds; each end shows month
        // and day without zero padding, and the two are joined by a dash.
        txtPackTime.setText(DateTimeUtils.formatDate((new Date(restrictedTimeLine.getStart())), "M月d日")
            + "—" + DateTimeUtils.formatDate(new Date(restrictedTimeLine.getFinish()), "M月d日"));

        // TextUtils.isEmpty treats null and empty alike, so a missing time leaves its row at the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(packBean.getTime1())) {
            txtPackTime1.setText(packBean.getTime1());
            layoutPackTime1.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(packBean.getTime2())) {
            txtPackTime2.setText(packBean.getTime2());
            layoutPackTime2.setVisibility(View.VISIBLE);
        }
        checkFee.setText(String.format(getResources().getString(R.string.order_checkout_fee), packBean.getPrice()));
    }

    @Override
    @OnClick({ R.id.btn_submit })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // The request is a flat string map: the token, the car id, take and return times in full
        // yyyy-MM-dd HH:mm:ss form from the same time line shown on screen, a fixed type of 0 and
        // the package item id as mealId.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", GlobalContext.getInstance().getToken());
        map.put("carId", unitCars.getId() + "");
        map.put("takeTime", DateTimeUtils.formatDate((new Date(restrictedTimeLine.getStart())), "yyyy-MM-dd HH:mm:ss"));
        map.put("retTime", DateTimeUtils.formatDate(new Date(restrictedTimeLine.getFinish()), "yyyy-MM-dd HH:mm:ss"));
        map.put("type", "0");
        map.put("mealId", String.valueOf(packBean.getItemId()));

        // subscribeOn moves the request to the io scheduler, and doOnSubscribe, placed after it,
        // runs on the thread that calls subscribe. filter runs on io and drops results that fail
        // checkResult; then onNext never fires, and only onCompleted ends the load. observeOn
        // delivers every callback on the main thread.
        ManagerFactory.getFactory().getManager(OrderApi.class).submitPersonalOrder(map)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(PackCheckoutReloadAction.of(this))
            .filter(PackCheckoutResultFunc.of(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    toastL("订单提交成功");
                    startActivity(MainActivity.createIntentWithType(2, 0, 0));
                    finishActivity();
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
            });
    }

    final void showSubmitLoading() {
        showLoadingDialog();
    }

    /**
     * The cast makes Java pick the inherited CommonDataBean overload instead of calling this
     * method again, which would recurse without end.
     */
    Boolean checkResult(CommonResultBean resultBean) {
        return checkResult((CommonDataBean)resultBean);
    }
}
