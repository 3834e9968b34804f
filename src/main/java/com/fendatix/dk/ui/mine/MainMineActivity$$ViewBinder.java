/*
 * Looks up each view of the MainMineActivity layout by id, stores it in the matching target field,
 * and sends clicks on twelve of those views through one shared debounced listener to
 * target.onClick. bind must run after the layout is attached to source, because every lookup is
 * required. Field writes and listener setup are interleaved, so a failed lookup leaves the earlier
 * fields set. unbind only nulls fields and leaves the listeners on the views.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

/**
 * Binds the views of activity_main_new and sends every listed click to MainMineActivity.onClick.
 */
public class MainMineActivity$$ViewBinder<T extends MainMineActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, with the quoted description in its message;
   * castView casts to the field's type and uses the same description if the cast fails.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One listener instance serves all twelve clickable views; DebouncingOnClickListener drops
    // further clicks until its posted re-enable runs, so two fast taps, even on different views,
    // reach onClick once.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target.onClick receives the clicked view itself, so it must branch on that view or its
        // id to know which of the twelve was pressed.
        target.onClick(p0);
      }
    };
    // Display-only views such as tvTitle get no listener; only lookups whose description mentions
    // method 'onClick' receive the click listener.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The found view is kept in view, so the same object is both cast into tvMine and given the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_car_bg, "field 'tvCarBg' and method 'onClick'");
    target.tvCarBg = finder.castView(view, R.id.tv_car_bg, "field 'tvCarBg'");
    view.setOnClickListener(click);
    target.tvCarNo = finder.castView(finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'"), R.id.tv_car_no, "field 'tvCarNo'");
    target.tvRetTime = finder.castView(finder.findRequiredView(source, R.id.tv_ret_time, "field 'tvRetTime'"), R.id.tv_ret_time, "field 'tvRetTime'");
    target.tvReturnTime = finder.castView(finder.findRequiredView(source, R.id.tv_return_time, "field 'tvReturnTime'"), R.id.tv_return_time, "field 'tvReturnTime'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_lock, "field 'tvLock' and method 'onClick'");
    target.tvLock = finder.castView(view, R.id.tv_lock, "field 'tvLock'");
    view.setOnClickListener(click);
    target.tvMineMoney = finder.castView(finder.findRequiredView(source, R.id.tv_mine_money, "field 'tvMineMoney'"), R.id.tv_mine_money, "field 'tvMineMoney'");
    // Clicks land on the llyt_money and llyt_order containers, not on the tvMineMoney and
    // tvMineOrder labels, which are bound without listeners.
    view = finder.findRequiredView(source, R.id.llyt_money, "field 'llytMoney' and method 'onClick'");
    target.llytMoney = finder.castView(view, R.id.llyt_money, "field 'llytMoney'");
    view.setOnClickListener(click);
    target.tvMineOrder = finder.castView(finder.findRequiredView(source, R.id.tv_mine_order, "field 'tvMineOrder'"), R.id.tv_mine_order, "field 'tvMineOrder'");
    view = finder.findRequiredView(source, R.id.llyt_order, "field 'llytOrder' and method 'onClick'");
    target.llytOrder = finder.castView(view, R.id.llyt_order, "field 'llytOrder'");
    view.setOnClickListener(click);
    target.tvConn = finder.castView(finder.findRequiredView(source, R.id.tv_conn, "field 'tvConn'"), R.id.tv_conn, "field 'tvConn'");
    view = finder.findRequiredView(source, R.id.llyt_conn, "field 'llytConn' and method 'onClick'");
    target.llytConn = finder.castView(view, R.id.llyt_conn, "field 'llytConn'");
    view.setOnClickListener(click);
    target.rlytMain = finder.castView(finder.findRequiredView(source, R.id.rlyt_main, "field 'rlytMain'"), R.id.rlyt_main, "field 'rlytMain'");
    view = finder.findRequiredView(source, R.id.llyt_time, "field 'llytTime' and method 'onClick'");
    target.llytTime = finder.castView(view, R.id.llyt_time, "field 'llytTime'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.llyt_ele, "field 'llytEle' and method 'onClick'");
    target.llytEle = finder.castView(view, R.id.llyt_ele, "field 'llytEle'");
    view.setOnClickListener(click);
    target.tvTxtOrder = finder.castView(finder.findRequiredView(source, R.id.tv_txt_order, "field 'tvTxtOrder'"), R.id.tv_txt_order, "field 'tvTxtOrder'");
    target.tvTxtTime = finder.castView(finder.findRequiredView(source, R.id.tv_txt_time, "field 'tvTxtTime'"), R.id.tv_txt_time, "field 'tvTxtTime'");
    target.tvTxtEle = finder.castView(finder.findRequiredView(source, R.id.tv_txt_ele, "field 'tvTxtEle'"), R.id.tv_txt_ele, "field 'tvTxtEle'");
    target.tvFooter = finder.castView(finder.findRequiredView(source, R.id.tv_footer, "field 'tvFooter'"), R.id.tv_footer, "field 'tvFooter'");
    // tvCarAdd is clickable, while the tvOrderCar and welcome texts that follow are bound for
    // display only.
    view = finder.findRequiredView(source, R.id.tv_car_add, "field 'tvCarAdd' and method 'onClick'");
    target.tvCarAdd = finder.castView(view, R.id.tv_car_add, "field 'tvCarAdd'");
    view.setOnClickListener(click);
    target.tvOrderCar = finder.castView(finder.findRequiredView(source, R.id.tv_order_car, "field 'tvOrderCar'"), R.id.tv_order_car, "field 'tvOrderCar'");
    target.tvWelcome = finder.castView(finder.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'");
    target.tvTxtWelcome = finder.castView(finder.findRequiredView(source, R.id.tv_txt_welcome, "field 'tvTxtWelcome'"), R.id.tv_txt_welcome, "field 'tvTxtWelcome'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
    target.tvContinue = finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
    view.setOnClickListener(click);
    // Last binding, so reaching the end of bind means all 28 fields are non-null.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(click);
  }

  /**
   * Nulls the same 28 fields that bind set, so target code that reads them after unbind sees null;
   * the views keep the shared listener, which still references target.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMine = null;
    target.tvCarBg = null;
    target.tvCarNo = null;
    target.tvRetTime = null;
    target.tvReturnTime = null;
    target.tvOpen = null;
    target.tvLock = null;
    target.tvMineMoney = null;
    target.llytMoney = null;
    target.tvMineOrder = null;
    target.llytOrder = null;
    target.tvConn = null;
    target.llytConn = null;
    target.rlytMain = null;
    target.llytTime = null;
    target.llytEle = null;
    target.tvTxtOrder = null;
    target.tvTxtTime = null;
    target.tvTxtEle = null;
    target.tvFooter = null;
    target.tvCarAdd = null;
    target.tvOrderCar = null;
    target.tvWelcome = null;
    target.tvTxtWelcome = null;
    target.tvTips = null;
    target.tvContinue = null;
    target.tvReturn = null;
  }
}
