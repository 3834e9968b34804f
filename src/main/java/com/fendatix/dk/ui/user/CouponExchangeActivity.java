/*
 * Lets a signed-in user redeem a cash coupon by entering its card number and validation code.
 * onInitData sets up the layout and title bar. The submit click checks both inputs and sends them
 * with the access token to the payment API. On a result the filter accepts, it shows a success
 * toast, sets RESULT_OK for the caller and closes the screen. A loading dialog covers the request,
 * and onLoadFinished closes it on completion or error.
 */
package com.fendatix.dk.ui.user;

import com.velvaro.quick.java.util.StringUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * 现金券兑换
 */

public class CouponExchangeActivity extends DkBaseActivity implements View.OnClickListener {
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.edit_coupon_number)
    EditText txtCouponNumber;
    @Bind(R.id.edit_valid_code)
    EditText txtValidCode;
    @Bind(R.id.view_top)
    View view_top;

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), CouponExchangeActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        setContentView(R.layout.activity_user_coupon_exchange);
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view1) {
                finishActivity();
            }
        });
        mTitle.applyTitleStyle();
        mTitle.updateTitleBar();
        mTitle.setTitleRes(R.string.money_exchange_coupon);
    }

    @OnClick({R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_submit:
                // Inputs are trimmed first, so a field holding only spaces counts as empty.
                String number = txtCouponNumber.getText().toString().trim();
                String code = txtValidCode.getText().toString().trim();

                // The card number is checked before the code, so with both empty only the
                // card-number hint is shown and no request is sent.
                if (StringUtils.isEmpty(number)) {
                    toastS("请输入卡号");
                    return;
                } else if (StringUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("access_token", GlobalContext.getInstance().getToken());
                params.put("couponNumber", number);
                params.put("validCode", code);

                ManagerFactory.getFactory().getManager(PaymentApi.class).exchangeCoupon(params)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(this::showExchangeLoading)
                        .filter(CouponExchangeResultFunc.of(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CommonResultBean>() {
                            @Override
                            public void onNext(CommonResultBean result) {
                                toastS("兑换成功");
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the exchange succeeded.
                                setResult(Activity.RESULT_OK);
                                finishActivity();
                            }

                            @Override
                            public void onCompleted() {
                                onLoadFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure closes the dialog and shows the same network error
                                // message.
                                onLoadFinished();
                                toastL(R.string.error_network);
                            }
                        });
                break;
        }
    }

    final void showExchangeLoading() {
        showLoadingDialog();
    }

    /**
     * Delegates entirely to the checkResult inherited from the base activity.
     */
    Boolean handleResult(CommonResultBean data) {
        return checkResult(data);
    }
}
