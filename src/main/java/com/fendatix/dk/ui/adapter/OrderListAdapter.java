/*
 * Binds each UnitOrderBean row of an order list. onBind casts the item, and bindOrderView sets the
 * id, status, plate, model, start time and outlet texts. It then loads the car image with Picasso
 * or shows the placeholder icon, depending on a stored preference and on whether the network is
 * Wi-Fi.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.UnitOrderBean;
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

public class OrderListAdapter extends SuperAdapter {

    public OrderListAdapter(Context context, List items, int layoutResId) {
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
        ImageView iv = helper.getView(R.id.order_carimg);
        // TextUtils.isEmpty is true for null as well as for an empty string, so either one gets
        // the placeholder.
        if (!TextUtils.isEmpty(data.getCarImg())) {
            // Any network when "hanloon_pic_network" is true or unset; when false, loads only on
            // Wi-Fi and otherwise shows the placeholder icon.
            if(PreferenceUtils.getBoolean(GlobalContext.getInstance(), "hanloon_pic_network",true)) {
                // fit waits for the ImageView's measured size, and centerCrop fills that size and
                // crops the overflow. The same icon shows while loading and on failure. The tag
                // groups requests under the application context.
                Picasso.with(GlobalContext.getInstance()).load(data.getCarImg()).fit().centerCrop()
                        .placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp)
                        .tag(GlobalContext.getInstance()).into(iv);
            } else if(NetworkUtils.isWifiByType(GlobalContext.getInstance())) {
                Picasso.with(GlobalContext.getInstance()).load(data.getCarImg()).fit().centerCrop()
                        .placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp)
                        .tag(GlobalContext.getInstance()).into(iv);
            } else {
                // Cancelling first keeps a load started for a previous row on this ImageView from
                // replacing the placeholder when it finishes.
                Picasso.with(GlobalContext.getInstance()).cancelRequest(iv);
                iv.setImageResource(R.mipmap.icon_car_temp);
            }
        } else
            iv.setImageResource(R.mipmap.icon_car_temp);
    }

}
