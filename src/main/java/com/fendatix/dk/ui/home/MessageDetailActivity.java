/*
 * Shows one enterprise approval message together with the order it refers to. onInitData reads the
 * MessageBean and hasParent flag, preferring saved state over the launch Intent. It then requests
 * the order by the message's unitOrderId on an IO thread, filters the response through
 * convertResult and delivers it on the main thread. The helper classes each receive this activity
 * and share its unitOrder, message, hasParent and handler fields. showDetail renders the order
 * afterwards. newIntent, onSaveInstanceState and onInitData all use the same two extra keys.
 */
package com.fendatix.dk.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.OrderHelper;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;

/**
 * 消息-企业审核详情
 */
public class MessageDetailActivity extends DkBaseActivity {
  /**
   * Set by ButterKnife.bind in onInitData, so every bound field is null until that call has run.
   */
  @Bind(R.id.view_title) CustomTitleView mTitle;

  @Bind(R.id.layout_common) LinearLayout layout;

  @Bind(R.id.layout_agreeButton) LinearLayout agreeButtonLayout;

  @Bind(R.id.approval_img) ImageView imageView;

  @Bind(R.id.approval_user) TextView txtUser;
  @Bind(R.id.approval_profile) TextView txtProfile;

  @Bind(R.id.approval_type) TextView txtType;
  @Bind(R.id.approval_carno) TextView txtCarno;
  @Bind(R.id.approval_start) TextView txtStart;
  @Bind(R.id.approval_dur) TextView txtDur;

  /**
   * Null until the order request succeeds. showDetail reads it without a check, so showDetail may
   * only run after MessageDetailOrderObserver has set it.
   */
  UnitOrderBean unitOrder;
  /**
   * If this is null after restoring, no order request is made and the detail layout is left as
   * inflated.
   */
  MessageBean message;
  /**
   * Decides what the back button does in MessageDetailBackListener.
   */
  boolean hasParent;

  /**
   * 获取启动MessageDetailActivity的Intent
   *
   * @param hasParent 是否有上一级，如果有设置为true
   */
  public static Intent newIntent(MessageBean bean, boolean hasParent) {
    // The keys "messageBean" and "hasParent" must stay identical to those read back in onInitData.
    Intent intent = new Intent(GlobalContext.getInstance(), MessageDetailActivity.class);
    intent.putExtra("messageBean", bean);
    intent.putExtra("hasParent", hasParent);
    return intent;
  }

  /**
   * Saves under the same keys the Intent uses, so a recreated activity can restore its state from
   * the bundle without reading the Intent.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("messageBean", message);
    outState.putBoolean("hasParent", hasParent);
  }

  @Override public void onInitData(Bundle savedInstanceState) {
    super.onInitData(savedInstanceState);
    setContentView(R.layout.activity_home_message_detail);
    // Must follow setContentView, since the views are looked up in the content just set, and must
    // precede any use of mTitle.
    ButterKnife.bind(this);

    mTitle.setLeftButton(R.mipmap.chevron_back_red, new MessageDetailBackListener(this));
    mTitle.hideRightButton();
    mTitle.hideRightText();
    mTitle.setTitle("我的消息");

    // A restored bundle takes priority over the Intent. In both branches hasParent defaults to
    // true when the key is absent.
    if (savedInstanceState != null) {
      message = savedInstanceState.getParcelable("messageBean");
      hasParent = savedInstanceState.getBoolean("hasParent", true);
    } else {
      Intent intent = getIntent();
      message = intent.getParcelableExtra("messageBean");
      hasParent = intent.getBooleanExtra("hasParent", true);
    }

    if (message != null) {
      // The token is read once here and passed with the order id to getOrderById.
      final String token = GlobalContext.getInstance().getToken();

      // On success MessageDetailOrderObserver stores the order and posts message 0 to handler,
      // which renders it.
      ManagerFactory.getFactory()
          .getManager(OrderApi.class)
          .getOrderById(token, message.getUnitOrderId())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(MessageDetailLoadingAction.of(this))
          .filter(MessageDetailResultMapper.of(this))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new MessageDetailOrderObserver(this));
    }
  }

  /**
   * Initialized during construction, before onInitData runs, so the handler already exists when
   * the order observer posts to it.
   */
  Handler handler = new MessageDetailHandler(this);

  /**
   * Package-private so the helper classes in this package, which hold this activity, can call it.
   */
  final void showDetailLoading() {
    showLoadingDialog();
  }

  final void showDetail() {
    // The common layout is made visible only here, once order data has arrived.
    layout.setVisibility(View.VISIBLE);

    txtUser.setText(unitOrder.getUserName());
    txtProfile.setText(unitOrder.getProfile());

    txtType.setText(OrderHelper.getOrderTypeText(unitOrder));
    // TextUtils.isEmpty is true for both null and "", so a missing car number shows "---" instead.
    txtCarno.setText(
        TextUtils.isEmpty(unitOrder.getCarno()) ? "---" : unitOrder.getCarno());
    // getStartTime is passed to new Date, which reads it as milliseconds since the epoch, and is
    // shown as "yyyy-MM-dd HH:mm".
    txtStart.setText(DateTimeUtils.formatDate(new Date(unitOrder.getStartTime()), "yyyy-MM-dd HH:mm"));
    txtDur.setText(DateTimeUtils.getTimeDesc(new Date(unitOrder.getStartTime()), new Date(unitOrder.getFinishTime())));
    // States 2 and 3 show the agree or disagree icon. States 1 and 4 hide the image but keep its
    // space (INVISIBLE). Any other state leaves the image as the layout left it.
    switch (unitOrder.getState()) {
      case 1:
        imageView.setVisibility(View.INVISIBLE);
        break;
      case 2:
        imageView.setBackgroundResource(R.mipmap.message_icon_agree);
        imageView.setVisibility(View.VISIBLE);
        break;
      case 3:
        imageView.setBackgroundResource(R.mipmap.message_icon_disagree);
        imageView.setVisibility(View.VISIBLE);
        break;
      case 4:
        imageView.setVisibility(View.INVISIBLE);
        break;
    }
  }

  /**
   * Also used by the read-message request in MessageDetailHandler, so both requests check
   * results the same way.
   */
  Boolean convertResult(final CommonResultBean result) {
    // The cast succeeds only if the result is actually a CommonDataBean. Any other
    // CommonResultBean throws ClassCastException here.
    return checkResult((CommonDataBean) result);
  }
}
