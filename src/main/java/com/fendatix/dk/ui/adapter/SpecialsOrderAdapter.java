/*
 * Binds one order row: a visible chevron, the start time as "MM月dd日 HH:mm", the from and to
 * addresses, and the status text produced by OrderHelper from the whole order.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fendatix.dk.bean.SpecialsOrderBean;
import com.fendatix.dk.util.OrderHelper;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

public class SpecialsOrderAdapter extends SuperAdapter<SpecialsOrderBean> {

    public SpecialsOrderAdapter(Context context,
                                List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, SpecialsOrderBean item) {
        // The chevron is made visible on every bind.
        holder.setVisibility(R.id.order_chevron, View.VISIBLE);
        //订单开始时间
        holder.setText(R.id.order_create,DateTimeUtils.formatDate(new Date(item.getStartTime()),"MM月dd日 HH:mm"));

        //订单地址
        holder.setText(R.id.order_from, item.getFromAddr());
        holder.setText(R.id.order_to, item.getToAddr());


        //订单状态
        holder.setText(R.id.order_status, OrderHelper.getStatusText(item));

    }
}
