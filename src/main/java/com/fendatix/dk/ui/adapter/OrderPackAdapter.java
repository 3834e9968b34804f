/*
 * Binds each UnitOrderBean row of an order list that can flag a pack. onBind casts the item, and
 * bindOrderView sets the id, status, plate, model, start time and outlet texts, shows order_pack
 * according to csoFlag, and logs the image URL. The car image then loads with Picasso through
 * SuperAdapter's mContext or falls back to the placeholder icon, depending on a stored preference
 * and the network type.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.util.OrderHelper;
import com.squareup.picasso.Picasso;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.android.util.NetworkUtils;
import com.velvaro.quick.android.util.PreferenceUtils;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Date;
import java.util.List;

public class OrderPackAdapter extends SuperAdapter{

    public OrderPackAdapter(Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder helper, int position, Object item) {
        bindOrderView(viewType, helper, position, (UnitOrderBean) item);
    }

    protected void bindOrderView(int viewType, BaseViewHolder helper,
                                 int position, UnitOrderBean data) {
        // Concatenating with an empty string passes the id to setText as text.
        helper.setText(R.id.order_id, "" + data.getOrderId());
        helper.setText(R.id.order_status, OrderHelper.getOrderStatus(data));
        helper.setText(R.id.order_carno, data.getCarno());
        helper.setText(R.id.order_carmodel, data.getCarmodelname());
        // The start time is taken as epoch milliseconds and shown as a two-digit month and day
        // with Chinese markers, followed by 24-hour time.
        helper.setText(R.id.order_start,
                DateTimeUtils.formatDate(new Date(data.getStartTime()),
                        "MM月dd日 HH:mm"));
        helper.setText(R.id.order_outlets, data.getStartOutletsName());
		// Only a csoFlag of exactly 3 shows order_pack, and every other value hides it, so a
		// reused row never keeps a stale badge.
		if(data.getCsoFlag() == 3)
			helper.setVisibility(R.id.order_pack,View.VISIBLE);
		else
			helper.setVisibility(R.id.order_pack,View.GONE);
        ImageView iv = helper.getView(R.id.order_carimg);
        LogUtils.d("unitOrderBean.getCarImg():"+data.getCarImg());
        // TextUtils.isEmpty covers both null and an empty string, and both get the placeholder
        // icon.
        if (!TextUtils.isEmpty(data.getCarImg())) {
            // When "hanloon_pic_network" is true, or unset (default true), the image loads on any
            // network. When it is false, the image loads only if NetworkUtils reports Wi-Fi, and
            // otherwise the placeholder shows. Loads go through mContext, while tags use the
            // application context.
            if(PreferenceUtils.getBoolean(mContext, "hanloon_pic_network",true)) {
                Picasso.with(mContext).load(data.getCarImg()).fit().centerCrop()
                        .placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp)
						.tag(GlobalContext.getInstance()).into(iv);
            } else if(NetworkUtils.isWifiByType(mContext)) {
                Picasso.with(mContext).load(data.getCarImg()).fit().centerCrop()
                        .placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp)
                        .tag(GlobalContext.getInstance()).into(iv);
            } else {
                // Cancelling first keeps a load started for a previous row on this ImageView from
                // replacing the placeholder when it finishes.
                Picasso.with(mContext).cancelRequest(iv);
                iv.setImageResource(R.mipmap.icon_car_temp);
            }
        } else
            iv.setImageResource(R.mipmap.icon_car_temp);
    }

}
