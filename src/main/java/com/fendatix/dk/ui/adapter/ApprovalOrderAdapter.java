/*
 * Binds each UnitOrderBean row of an approval list. onBind casts the item, and bindApprovalView
 * fills one of two view blocks according to getSpecial and hides the other. Bean times are wrapped
 * in Date objects and formatted through DateTimeUtils.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.OrderHelper;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

public class ApprovalOrderAdapter extends SuperAdapter {

    public ApprovalOrderAdapter(Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder helper, int position, Object item) {
        bindApprovalView(viewType, helper, position, (UnitOrderBean) item);
    }

    protected void bindApprovalView(int viewType, BaseViewHolder helper,
                               int position, UnitOrderBean data) {
        // Any positive getSpecial shows ll_ask and fills the *_call views, while zero or a
        // negative value shows ll_user. Only the shown block's texts are set in each bind, and the
        // hidden block's views are left as they were.
        if(data.getSpecial() > 0) {
            helper.setVisibility(R.id.ll_ask,View.VISIBLE);
            helper.setVisibility(R.id.ll_user,View.GONE);
            helper.setText(R.id.approval_user_call, data.getUserName());
            helper.setText(R.id.approval_create_call, DateTimeUtils.getSimpleTimeDesc(new Date(data.getAddTime())));
            helper.setText(R.id.approval_profile_call, data.getProfile()+"：");
            // The start time is shown with a four-digit year, two-digit month and day, and 24-hour
            // time.
            helper.setText(R.id.approval_startTime_call,
                    DateTimeUtils.formatDate(new Date(data.getStartTime()),"yyyy-MM-dd HH:mm"));
            helper.setText(R.id.approval_address_call,data.getStartAddr()+" → "+ data.getFinishAddr());
        } else {
            helper.setVisibility(R.id.ll_ask,View.GONE);
            helper.setVisibility(R.id.ll_user,View.VISIBLE);
            helper.setText(R.id.approval_user, data.getUserName());
            helper.setText(R.id.approval_create, DateTimeUtils.getSimpleTimeDesc(new Date(data.getAddTime())));
            helper.setText(R.id.approval_profile, data.getProfile()+"：");
            // The duration text is a fixed prefix followed by DateTimeUtils.getTimeDesc between
            // the start and finish times.
            helper.setText(R.id.approval_timedur,"用车"+DateTimeUtils.getTimeDesc(
                    new Date(data.getStartTime()), new Date(data.getFinishTime())));
            helper.setText(R.id.approval_type, OrderHelper.getOrderTypeText(data));
            helper.setText(R.id.approval_start,DateTimeUtils.formatDate(new Date(data.getStartTime()),"yyyy-MM-dd HH:mm"));
        }
    }

}
