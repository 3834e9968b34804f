/*
 * Shows one order awaiting approval and lets the user approve or reject it. onInitData binds the
 * views and takes the order from saved state or the launching intent. loadOrder then fetches the
 * full order by id on an io thread, and bindOrderInfo fills either the cab panel or the common
 * panel on the main thread. updateApprovalState maps the order's state number to a stamp image or
 * to the agree/disagree buttons. The buttons send submitAudit with "2" or "3" and, on success,
 * store the matching state locally, set RESULT_OK and finish.
 */
package com.fendatix.dk.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.api.AuditApi;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.util.OrderHelper;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;

/**
 * 审批详情
 */
public class ApprovalDetailActivity extends DkBaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onInitData from the id on each annotation.
     * They stay null until then, so nothing may touch them before the layout is bound.
     */
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    @Bind(R.id.layout_agreeButton)
    LinearLayout agreeButtonLayout;
    @Bind(R.id.approval_img)
    ImageView imageView;
    @Bind(R.id.layout_common)
    LinearLayout layoutCommon;
    @Bind(R.id.approval_user)
    TextView txtUser;
    @Bind(R.id.approval_profile)
    TextView txtProfile;
    @Bind(R.id.approval_type)
    TextView txtType;
    @Bind(R.id.approval_carno)
    TextView txtCarno;
    @Bind(R.id.approval_start)
    TextView txtStart;
    @Bind(R.id.approval_dur)
    TextView txtDur;
    @Bind(R.id.approval_payNeed)
    TextView txtPayNeed;

    @Bind(R.id.layout_cab)
    LinearLayout layoutCab;
    @Bind(R.id.cab_user)
    TextView cabUser;
    @Bind(R.id.cab_startTime)
    TextView cabStartTime;
    @Bind(R.id.cab_from)
    TextView cabFrom;
    @Bind(R.id.cab_to)
    TextView cabTo;
    @Bind(R.id.cab_type)
    TextView cabType;
    @Bind(R.id.cab_totalfee)
    TextView cabTotalfee;
    @Bind(R.id.cab_profile)
    TextView cabProfile;

    @Bind(R.id.btn_agree)
    Button btnAgree;
    @Bind(R.id.btn_disagree)
    Button btnDisAgree;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * The order on screen. It starts as the one passed in and is replaced by the server copy in
     * loadOrder. Every request reads its id, and bindOrderInfo reads its state, so it must be
     * non-null before either runs.
     */
    UnitOrderBean order;
    /**
     * Built once by showCancelledDialog and reused, so repeated loads of a cancelled order do not
     * stack dialogs.
     */
    Dialog dialog;
    /**
     * True when a previous screen waits for a result. False sends the user to tab 3 of
     * MainActivity instead of finishing.
     */
    boolean hasParent = true;

    /**
     * Packs the order as a Parcelable extra and hasParent under the same keys that onInitData and
     * onSaveInstanceState read back, so the keys must stay in step.
     */
    public static Intent createIntent(UnitOrderBean order, boolean hasParent) {
        Intent intent = new Intent(GlobalContext.getInstance(), ApprovalDetailActivity.class);
        intent.putExtra("unitOrderBean", order);
        intent.putExtra("hasParent", hasParent);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the required lookups find
        // nothing and binding fails.
        setContentView(R.layout.activity_home_approval_detail);
        ButterKnife.bind(this);
        // view_top is passed only after binding, when it is non-null.
        initWindow(true, view_top);

        mTitle.setLeftButton(R.mipmap.icon_mine_left, ApprovalDetailViewListener.of(this));
        mTitle.applyDefaultStyle();
        mTitle.hideRightLabel();
        mTitle.setTitle("我来审批");

        // On restore the order and hasParent come from the bundle.
        if (savedInstanceState != null) {
            order = savedInstanceState.getParcelable("unitOrderBean");
            hasParent = savedInstanceState.getBoolean("hasParent", true);
        } else {
            Intent intent = getIntent();
            order = intent.getParcelableExtra("unitOrderBean");
            // Without the extra, hasParent falls back to true, so a caller that omits it gets the
            // return-with-result behaviour.
            hasParent = intent.getBooleanExtra("hasParent", true);
        }
        //加载详情
        loadOrder();
    }


    /**
     * Saves the current order, which after a load is the server copy, so a recreated activity
     * reloads the same id.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("unitOrderBean", order);
        outState.putBoolean("hasParent", hasParent);
    }

    /**
     * With a parent, this returns RESULT_OK with an empty intent and finishes. Otherwise it opens
     * MainActivity on tab 3 and does not finish this screen.
     */
    void goBack(View view) {
        //有上级页面则返回结果并关闭，否则打开主界面
        if (hasParent) {
            setResult(RESULT_OK, new Intent());
            finishActivity();
        } else {
            startActivity(MainActivity.createIntentWithTab(3));
        }
    }

    /**
     * 加载详情
     */
    private void loadOrder() {
        // The token is read once per call. A reply with code "100" is handled below as an expired
        // login.
        String token = GlobalContext.getInstance().getToken();
        rx.Observer<CommonResultBean<UnitOrderBean>> orderObserver = new rx.Observer<CommonResultBean<UnitOrderBean>>() {
            @Override
            public void onNext(CommonResultBean<UnitOrderBean> result) {
                try {
                    // On success the order is taken from the data under key "map", replacing the
                    // local copy before the views are filled.
                    if (result.getSuccess()) {
                        order = result.getData().get("map");
                        bindOrderInfo();
                    } else if (result.getCode().equals("100")) {
                        toastL(R.string.app_authorizationFailed);
                        onTokenExpired();
                    } else
                        toastS(result.getText());
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                } finally {
                    // The finally block ends the loading state whichever branch ran. onCompleted
                    // and onError also call onLoadFinished, so it can run more than once per
                    // request.
                    onLoadFinished();
                }
            }

            @Override
            public void onCompleted() {
                onLoadFinished();
            }

            @Override
            public void onError(Throwable error) {
                toastS(R.string.error_network);
                onLoadFinished();
            }
        };
        // The id becomes a string by concatenation: id 42 gives "42". doOnSubscribe runs the
        // loading action when the subscription starts. The filter drops results its predicate
        // rejects, so onNext never sees them, though onCompleted still runs. Results arrive on the
        // main thread, where views may be changed.
        ManagerFactory.getFactory().getManager(OrderApi.class).getOrderById(token, order.getId() + "")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(ApprovalDetailOrderLoadingAction.of(this))
                .filter(ApprovalDetailSubmitResultMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(orderObserver);
    }

    /**
     * This has the same body as showAgreeLoading and showDisagreeLoading: all three call
     * showLoadingDialog.
     */
    final void showOrderLoading() {
        showLoadingDialog();
    }

    /**
     * Hands the result to the base class's checkResult as a CommonDataBean. validateResult and
     * parseResult do the same.
     */
    final Boolean checkLoginResult(CommonResultBean result) {
        return checkResult((CommonDataBean) result);
    }

    private void showCancelledDialog() {
        // The dialog is built only on the first call. Later calls just reshow it if it has been
        // hidden.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.DialogStyleBottom);
            View content = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_queren_dialog, null);
            TextView txt = (TextView) content.findViewById(R.id.dialog_content);
            txt.setText("该订单已被用户取消，无需审批！");
            Button button = (Button) content.findViewById(R.id.btn_agree);
            // Dismisses first, then leaves the screen the same way goBack does: result and finish
            // with a parent, tab 3 of MainActivity without one.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (hasParent) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finishActivity();
                    } else {
                        startActivity(MainActivity.createIntentWithTab(3));
                    }
                }
            });
            dialog.setContentView(content);
            dialog.show();
        }
        // Right after creation the dialog is already showing, so this second show is skipped.
        if (!dialog.isShowing())
            dialog.show();
    }

    final void showAgreeLoading() {
        showLoadingDialog();
    }

    Boolean validateResult(CommonResultBean result) {
        return checkResult((CommonDataBean) result);
    }


    final void showDisagreeLoading() {
        showLoadingDialog();
    }

    Boolean parseResult(CommonResultBean result) {
        return checkResult((CommonDataBean) result);
    }

    final void bindOrderInfo() {
        // State 4 is an order the user cancelled. Only the dialog appears: the panels stay
        // unfilled, updateApprovalState does not run, and frameLayout is never made visible.
        if (order.getState() == 4)
            showCancelledDialog();
        else {
            // A special value above 0 shows the cab panel and hides the common one. A value of 0
            // or less does the reverse, so exactly one panel shows.
            if (order.getSpecial() > 0) {
                layoutCommon.setVisibility(View.GONE);
                layoutCab.setVisibility(View.VISIBLE);
                cabUser.setText(order.getUserName());
                cabFrom.setText(order.getStartAddr());
                cabProfile.setText(order.getProfile());
                // getStartTime goes to Date(long) as milliseconds and is printed as "yyyy-MM-dd
                // HH:mm".
                cabStartTime.setText(DateTimeUtils.formatDate(new Date(order.getStartTime()), "yyyy-MM-dd HH:mm"));
                cabTo.setText(order.getFinishAddr());
                cabType.setText(OrderHelper.getCabTypeText(order));
                // The total fee is inserted into the cab_total_fee format string with
                // String.format.
                cabTotalfee.setText(String.format(getResources().getString(R.string.cab_total_fee), order.getTotal_fee()));
            } else {
                layoutCommon.setVisibility(View.VISIBLE);
                layoutCab.setVisibility(View.GONE);
                txtUser.setText(order.getUserName());
                txtProfile.setText(order.getProfile());
                txtType.setText(OrderHelper.getOrderTypeText(order));
                txtCarno.setText(order.getCarno());
                txtStart.setText(DateTimeUtils.formatDate(new Date(order.getStartTime()), "yyyy-MM-dd HH:mm"));
                // The duration text is built from the start and finish timestamps together.
                txtDur.setText(DateTimeUtils.getTimeDesc(new Date(order.getStartTime()), new Date(order.getFinishTime())));
                txtPayNeed.setText(String.format(getResources().getString(R.string.order_checkout_fee), order.getPayNeed()));
            }

            // Runs only after the panel is filled, so the stamp or buttons appear with complete
            // details.
            updateApprovalState();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        order = intent.getParcelableExtra("unitOrderBean");
        loadOrder();

    }

    /**
     * 根据审核状态显示详情
     */
    final void updateApprovalState() {
        // frameLayout becomes visible only here. State 1 is the only state that shows the buttons.
        // States 0 and 2 show the agree stamp and state 3 the disagree stamp. Any other value
        // changes only frameLayout.
        frameLayout.setVisibility(View.VISIBLE);
        switch (order.getState()) {
            case 0:
                imageView.setBackgroundResource(R.mipmap.message_icon_agree);
                imageView.setVisibility(View.VISIBLE);
                agreeButtonLayout.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.INVISIBLE);
                agreeButtonLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageView.setBackgroundResource(R.mipmap.message_icon_agree);
                imageView.setVisibility(View.VISIBLE);
                agreeButtonLayout.setVisibility(View.INVISIBLE);
                break;
            case 3:
                imageView.setBackgroundResource(R.mipmap.message_icon_disagree);
                imageView.setVisibility(View.VISIBLE);
                agreeButtonLayout.setVisibility(View.INVISIBLE);
            default:
                break;
        }
    }

    @OnClick({R.id.btn_agree, R.id.btn_disagree})
    @Override
    public void onClick(View v) {
        // Both branches run the same flow. They differ in the audit code sent ("2" to agree, "3"
        // to disagree), the state stored on success, the toast, and the loading and filter
        // helpers.
        switch (v.getId()) {
            case R.id.btn_agree:
                //提交同意
                String token = GlobalContext.getInstance().getToken();
                rx.Observer<CommonResultBean<String>> agreeObserver = new rx.Observer<CommonResultBean<String>>() {

                    @Override
                    public void onNext(CommonResultBean<String> result) {
                        try {
                            // On success the order takes state 2, which updateApprovalState shows
                            // with the agree stamp. The result is set before finishActivity so the
                            // caller receives RESULT_OK.
                            if (result.getSuccess()) {
                                toastS("同意，提交成功！");
                                order.setState(2);
                                setResult(RESULT_OK);
                                finishActivity();
                                Message message = new Message();
                                message.what = UPDATE_APPROVAL_STATE;
                                // sendMessage queues the refresh on the handler's thread instead
                                // of running it inline.
                                handler.sendMessage(message);
                            } else if (result.getCode().equals("100")) {
                                toastL(R.string.app_authorizationFailed);
                                onTokenExpired();
                            } else
                                toastS(result.getText());
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable error) {
                        toastS(R.string.error_network);
                        onLoadFinished();
                    }
                };

                // Sends the order id as a string with audit code "2". Threading and the filter
                // work as in loadOrder.
                ManagerFactory.getFactory().getManager(AuditApi.class)
                        .submitAudit(token, order.getId() + "", "2")
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(ApprovalDetailAgreeLoadingAction.of(this))
                        .filter(ApprovalDetailDataMapper.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(agreeObserver);
                break;
            case R.id.btn_disagree:
                //提交不同意
                String disagreeToken = GlobalContext.getInstance().getToken();
                rx.Observer<CommonResultBean<String>> disagreeObserver = new rx.Observer<CommonResultBean<String>>() {

                    @Override
                    public void onNext(CommonResultBean<String> result) {
                        try {
                            if (result.getSuccess()) {
                                toastS("不同意，提交成功！");
                                // State 3 matches the disagree stamp in updateApprovalState.
                                order.setState(3);
                                setResult(RESULT_OK);

                                finishActivity();
                                Message message = new Message();
                                message.what = UPDATE_APPROVAL_STATE;
                                handler.sendMessage(message);
                            } else if (result.getCode().equals("100")) {
                                toastL(R.string.app_authorizationFailed);
                                onTokenExpired();
                            } else
                                toastS(result.getText());
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable error) {
                        toastS(R.string.error_network);
                        onLoadFinished();
                    }
                };

                // Same chain as the agree branch, with audit code "3" and the disagree helpers.
                ManagerFactory.getFactory().getManager(AuditApi.class)
                        .submitAudit(disagreeToken, order.getId() + "", "3")
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(ApprovalDetailDisagreeLoadingAction.of(this))
                        .filter(ApprovalDetailResultMapper.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(disagreeObserver);

                break;
        }
    }

    /**
     * The what value that handleMessage maps to updateApprovalState.
     */
    private static final int UPDATE_APPROVAL_STATE = 0;
    /**
     * The handler is created on the thread that constructs the activity. It runs
     * updateApprovalState for UPDATE_APPROVAL_STATE messages and passes every message on to the
     * base handleMessage.
     */
    Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_APPROVAL_STATE:
                    updateApprovalState();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
