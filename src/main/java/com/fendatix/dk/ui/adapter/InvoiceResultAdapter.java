/*
 * Fills one invoice row with title, tariff number, amount prefixed with "￥", address, remark and
 * add time. Each value is concatenated into a string, so a null field shows as "null".
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;

import com.fendatix.dk.bean.InvoiceResult;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 发票列表 Adapter
 */
public class InvoiceResultAdapter extends SuperAdapter<InvoiceResult> {

    public InvoiceResultAdapter(Context context,
                                List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, InvoiceResult item) {
        holder.setText(R.id.tv_content, "" + item.getCsiTitle());
        holder.setText(R.id.tv_number, "" + item.getCsiTariffNo());
        holder.setText(R.id.tv_money, "￥" + item.getCsiMoney());
        holder.setText(R.id.tv_address, "" + item.getCsiAddress());
        holder.setText(R.id.tv_remark, "" + item.getCsiRemark());
        // The add time is shown as the getter returns it, without date formatting.
        holder.setText(R.id.tv_time, "" + item.getCsiAddTime());
    }
}
