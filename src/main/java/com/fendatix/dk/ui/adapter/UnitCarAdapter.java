/*
 * Binds each UnitCarsBean row of a car list. onBind casts the item, and bindCarView sets the
 * plate, model name, outlet, prices, range and EV texts. The preview image then loads with Picasso
 * at a fixed size or falls back to the placeholder icon, depending on a stored preference and on
 * whether the network is Wi-Fi.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.util.OrderHelper;
import com.squareup.picasso.Picasso;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.android.util.NetworkUtils;
import com.velvaro.quick.android.util.PreferenceUtils;

import java.util.List;

public class UnitCarAdapter extends SuperAdapter {

    public UnitCarAdapter(Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder helper, int position, Object item) {
        bindCarView(viewType, helper, position, (UnitCarsBean) item);
    }

    protected void bindCarView(int viewType, BaseViewHolder helper,
                               int position, UnitCarsBean data) {
        // Concatenating with an empty string passes the plate to setText as text, and a null plate
        // shows as the word null.
        helper.setText(R.id.unit_car_no, data.getCarno() + "");
        // getCarmodel must not be null here, because its name is read directly.
        helper.setText(R.id.unit_car_type, data.getCarmodel().getName());
        helper.setText(R.id.unit_car_outlets, data.getOutletsName());
        // The hour, day and night prices and the mileage fee are each shown after a ￥ sign,
        // exactly as the bean returns them.
        helper.setText(R.id.tv_hour_price, "￥" + data.getHourPrice());
        helper.setText(R.id.tv_day_price, "￥" + data.getDayPrice());
        helper.setText(R.id.tv_night_price, "￥" + data.getNightPrice());
        // The range comes from OrderHelper.getEndurance with a KM suffix, and the EV text comes
        // from OrderHelper.getEvDesc.
        helper.setText(R.id.unit_car_endurance, OrderHelper.getEndurance(data) + "KM");
        helper.setText(R.id.tv_mileage, "￥" + data.getElecMileageFee());
        helper.setText(R.id.unit_car_ev, OrderHelper.getEvDesc(data));
        ImageView iv = helper.getView(R.id.unit_car_img);
        // TextUtils.isEmpty covers both null and an empty string, and both get the placeholder
        // icon.
        if (!TextUtils.isEmpty(data.getPreviewimg())) {
            // With "hanloon_pic_network" true, or unset (default true), the image loads on any
            // network; when false it loads only on Wi-Fi, and otherwise the placeholder icon is
            // shown.
            if(PreferenceUtils.getBoolean(GlobalContext.getInstance(),"hanloon_pic_network",true)) {
                // resize decodes the image to exactly 180 by 180 pixels with no crop. The same
                // icon shows while loading and on failure, and the tag groups requests under the
                // application context.
                Picasso.with(GlobalContext.getInstance())
                        .load(data.getPreviewimg()).resize(180, 180).placeholder(R.mipmap.icon_car_temp)
                        .error(R.mipmap.icon_car_temp).tag(GlobalContext.getInstance()).into(iv);
            } else if(NetworkUtils.isWifiByType(GlobalContext.getInstance())) {
                Picasso.with(GlobalContext.getInstance())
                        .load(data.getPreviewimg()).resize(180, 180).placeholder(R.mipmap.icon_car_temp)
                        .error(R.mipmap.icon_car_temp).tag(GlobalContext.getInstance()).into(iv);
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
