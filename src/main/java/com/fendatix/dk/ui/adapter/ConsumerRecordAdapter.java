/*
 * Binds one consumption record per row: subject name, remaining balance to two decimals, add time
 * as "yyyy/MM/dd HH:mm", and the record amount through the cab_total_fee_detail format string. A
 * positive amount gets a "+" prefix and the login_register color; zero or negative amounts are
 * shown as formatted, in the red_detail color.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.ConsumerRecordBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 消费记录 Adapter
 */
public class ConsumerRecordAdapter extends SuperAdapter<ConsumerRecordBean> {

    public ConsumerRecordAdapter(Context context,
                                 List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, ConsumerRecordBean item) {
        // Concatenating with "" shows "null" rather than failing when the subject name is null.
        holder.setText(R.id.consumer_subject, "" + item.getSubjectName());
        // For example a remain of 12.5 shows as "12.50".
        holder.setText(R.id.consumer_remain, String.format("%1$.2f", item.getRemain()));
        // The add time is taken as epoch milliseconds by Date.
        holder.setText(R.id.consumer_add, DateTimeUtils.formatDate(new Date(item.getAddTime()), "yyyy/MM/dd HH:mm"));

        String amount = String.format(GlobalContext.getInstance().getResources().getString(R.string.cab_total_fee_detail), item.getRecordAmount());
        //消费金额
        if (item.getRecordAmount() > 0) {
            holder.setText(R.id.consumer_amount, "+" + amount);
            holder.setTextColor(R.id.consumer_amount, GlobalContext.getInstance().getResources().getColor(R.color.login_register));
        } else {
            holder.setText(R.id.consumer_amount, amount);
            holder.setTextColor(R.id.consumer_amount, GlobalContext.getInstance().getResources().getColor(R.color.red_detail));
        }
    }
}
