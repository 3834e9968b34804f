/*
 * Shows the combined member, order and message results on MineActivity in one pass. onNext casts
 * to MineData and runs showResult, which stores the member globally, fills name, unit and avatar,
 * sets the approval row, writes both counts and last calls refreshHeaderAndMoney. onError only
 * shows a toast.
 */
package com.fendatix.dk.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.PageBean;
import com.fendatix.dk.ui.widget.HeaderTransformation;
import com.squareup.picasso.Picasso;
import com.sgcc.evs.ego.R;

import java.util.List;

class MineDataObserver implements rx.Observer {
  final MineActivity activity;

  MineDataObserver(MineActivity activity) {
    this.activity = activity;
  }

  /**
   * Receives the single MineData built by bundleResults; any other type fails this cast.
   */
  @Override
  public void onNext(Object o) {
    showResult((MineData) o);
  }

  @Override
  public void onCompleted() {}

  public void showResult(MineData data) {
    //储存用户信息
    MemberInfoBean mi = (MemberInfoBean)data.memberInfo.getData().get("map");
    // When the map entry is missing, mi is null; it is still passed to setMember before the view
    // updates are skipped.
    GlobalContext.getInstance().setMember(mi);
    if (mi != null) {
      activity.tvUsername.setText(mi.getName());
      activity.tvUserType.setText(mi.getUnitName());
    }
    if (mi != null && !TextUtils.isEmpty(mi.getHeaderImg())) {
      // fit() makes Picasso wait until ivHeader is measured, and the tag lets requests be paused
      // or cancelled by the global context.
      Picasso.with(GlobalContext.getInstance()).load(mi.getHeaderImg()).fit()
        .transform(new HeaderTransformation())
        .placeholder(R.mipmap.icon_mine_header)
        .error(R.mipmap.icon_mine_header)
        .tag(GlobalContext.getInstance()).into(activity.ivHeader);
    }
    // A null page hides both the approval row and viewHeader; a page with any count shows the row.
    PageBean orderPage = data.ordersResult.getData().getPage();
    if (orderPage != null && orderPage.getCount() > 0)
      activity.rlytApproval.setVisibility(View.VISIBLE);
    else if (orderPage != null && orderPage.getCount() == 0) activity.rlytApproval.setVisibility(View.VISIBLE);
    else {
      // viewHeader is only ever hidden here, and a later result with a page does not make it
      // visible again; a negative count also lands in this branch.
      activity.viewHeader.setVisibility(View.GONE);
      activity.rlytApproval.setVisibility(View.GONE);
    }
    // The message count is the page's total count, while the order count is the size of the
    // returned list.
    int size = data.messageResult.getData().getPage().getCount();
    activity.tvMineMessage.setText(size + "");
    List orderInfos = data.ordersResult.getData().getList();
    // A null list throws NullPointerException here, and then refreshHeaderAndMoney is never
    // reached.
    activity.tvMineOrder.setText(orderInfos.size() + "");
    activity.refreshHeaderAndMoney();
  }

  /**
   * Any failure only shows a network toast; the views keep what they already showed.
   */
  @Override public void onError(Throwable throwable) {
    activity.toastS(R.string.error_network);
  }
}
