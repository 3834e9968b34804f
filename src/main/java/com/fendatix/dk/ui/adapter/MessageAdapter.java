/*
 * Binds a message row: title, content and a short time description of the add time. The msg_icon
 * view is visible only when the read status is exactly 1.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fendatix.dk.bean.MessageBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

/**
 * MessageAdapter
 */
public class MessageAdapter extends SuperAdapter<MessageBean> {

    public MessageAdapter(Context context,
                          List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, MessageBean item) {

        if (item.getReadStatus() == 1) {
            holder.setVisibility(R.id.msg_icon, View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
            holder.setVisibility(R.id.msg_icon, View.GONE);
        }
        holder.setText(R.id.msg_title, item.getTitle());
        holder.setText(R.id.msg_content, item.getContent());
        // The add time is taken as epoch milliseconds by Date.
        holder.setText(R.id.msg_create, DateTimeUtils.getSimpleTimeDesc(new Date(item.getAddTime())));
    }
}
