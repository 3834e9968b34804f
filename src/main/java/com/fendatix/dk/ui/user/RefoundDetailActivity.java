/*
 * Shows one refund application passed in by intent and lets the user phone support or cancel the
 * application. onInitData fills the time labels from the RefoundBean and makes the detail
 * container visible only when that bean is present. Cancelling goes through a confirmation dialog
 * that is built once and reused. cancelRefund sends the cancel request with the user's token, and
 * it closes the screen with RESULT_OK when the result passes the filter.
 */
package com.fendatix.dk.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefoundDetailActivity extends DkBaseActivity implements View.OnClickListener {

    /**
     * Read from the refound extra that newIntent writes. It is null when that extra is missing.
     */
    private RefoundBean refoundBean;

    @Bind(R.id.view_title)
    CustomTitleView mTitle;

    @Bind(R.id.view_top)
    View view_top;

    @Bind(R.id.temp_view)
    LinearLayout tempView;

    @Bind(R.id.add_time)
    TextView addTime;

    @Bind(R.id.finish_time)
    TextView finishTime;

    Dialog cancelDialog;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_user_refound_detail);

        ButterKnife.bind(this);
        initWindow(true, view_top);

        mTitle.setLeftButton(R.mipmap.chevron_back_red, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitle("退款申请");

        refoundBean = getIntent().getParcelableExtra("refound");

        // Without the bean, the time labels stay empty and tempView keeps whatever visibility its
        // layout gives it.
        if (refoundBean != null) {
            // Both times pass through Date and are shown as yyyy-MM-dd HH:mm. The finish time is
            // inserted into the refound_finish_time format string.
            addTime.setText(DateTimeUtils.formatDate(new Date(refoundBean.getAddTime()), "yyyy-MM-dd HH:mm"));
            finishTime.setText(String.format(getResources().getString(R.string.refound_finish_time),
                    DateTimeUtils.formatDate(new Date(refoundBean.getBackTime()), "yyyy-MM-dd HH:mm")));

            //有数据加载显示
            tempView.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.btn_cancel, R.id.contact})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                showCancelDialog();
                break;
            }
            case R.id.contact: {
                // ACTION_DIAL opens the dialer with the URI parsed from the app_mobile string. It
                // does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(getResources().getString(R.string.app_mobile))));
                break;
            }
        }
    }

    private void showCancelDialog() {
        // The dialog is built and shown only once. Later calls reuse it and show it only when it
        // is not already showing, so repeated taps never stack dialogs.
        if (cancelDialog == null) {
            cancelDialog = new Dialog(this, R.style.DialogStyleBottom);
            View contentView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_dialog, null);
            TextView contentTv = (TextView) contentView.findViewById(R.id.dialog_content);
            contentTv.setText("取消退款申请后，如需再次提交退款申请，\n需要重新计算退款周期。\n您确认取消退款申请吗？");
            Button agree = (Button) contentView.findViewById(R.id.btn_agree);
            Button disagree = (Button) contentView.findViewById(R.id.btn_disagree);
            agree.setText("确认取消");
            disagree.setText("暂不取消");
            agree.setOnClickListener(RefoundDetailClickListener.create(this));
            // Declining only dismisses the dialog and keeps it for the next tap.
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setContentView(contentView);
            cancelDialog.show();
        }
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    void cancelRefund(View v) {
        // The API call runs on the io scheduler. doOnSubscribe sits below subscribeOn, so its
        // action runs on the thread that subscribes. Results the filter rejects never reach
        // onNext, so the screen stays open and only onCompleted runs.
        ManagerFactory
                .getFactory()
                .getManager(MemberApi.class).cancelRefund(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(RefoundDetailCancelLoadingAction.create(this))
                .filter(RefoundDetailResultFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResultBean>() {
                    // observeOn delivers every callback on the main thread, which is where the
                    // toast, setResult and finishActivity run.
                    @Override
                    public void onNext(CommonResultBean resultBean) {
                        onCancelSuccess(resultBean);
                    }

                    public void onCancelSuccess(CommonResultBean resultBean) {
                        toastS("取消退款申请成功");
                        setResult(RESULT_OK);
                        finishActivity();
                    }

                    @Override
                    public void onCompleted() {
                        RefoundDetailActivity.this.onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx ends a stream with either onCompleted or onError, never both, so
                        // onLoadFinished runs once on each path.
                        RefoundDetailActivity.this.onLoadFinished();
                        RefoundDetailActivity.this.toastL(R.string.error_network);
                    }
                });
        // The dialog is dismissed as soon as the request is subscribed, before any result arrives.
        cancelDialog.dismiss();
    }

    final void showCancelRefundLoading() {
        showLoadingDialog();
    }

    /**
     * Returns checkResult's verdict for a result bean, boxed as Boolean, which is the type an Rx
     * filter predicate returns.
     */
    Boolean convertResult(CommonResultBean resultBean) {
        return checkResult(resultBean);
    }

    /**
     * Stores the bean under the refound key that onInitData reads.
     */
    public static Intent newIntent(RefoundBean refoundBean) {
        Intent intent = new Intent(GlobalContext.getInstance(), RefoundDetailActivity.class);
        intent.putExtra("refound", refoundBean);
        return intent;
    }
}
