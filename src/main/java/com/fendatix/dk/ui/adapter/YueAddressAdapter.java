/*
 * Shows address names in a single-choice list and highlights the selected address by id rather
 * than by position. selectPosition takes the address at an index of the list passed to the
 * five-argument constructor, and onBind compares each row's address id with it to pick background
 * and text color. With the three-argument constructor that list stays null, so no address can be
 * selected and every row gets normalColor, which is then 0. Text size stays 0 until setTextSize is
 * called.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.TextView;

import com.fendatix.dk.bean.YueAddressBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.android.util.DimensUtils;

import java.util.List;

/**
 * @ClassName: YueAddressAdapter
 */
public class YueAddressAdapter extends SuperAdapter<YueAddressBean> {

    /**
     * 当前选择地址
     */
    private YueAddressBean selectedAddress;

    /**
     * 当前页选择索引
     */
    private int selectedPosition = -1;

    /**
     * 设置文字大小
     */
    private float textSize;


    /**
     * Used only to resolve the red text color of the selected row.
     */
    private Context context;

    /**
     * 地址列表
     */
    private List<YueAddressBean> addresses;

    /**
     * 选中时背景颜色
     */
    private int selectedColor;

    /**
     * 未选中时背景颜色
     */
    private int normalColor;

    /**
     * 未选中时文字颜色
     */
    private ColorStateList normalTextColors;

    /**
     * 选择事件
     */
    private OnAddressSelectListener listener;

    /**
     * Leaves the address list, context and both colors unset.
     */
    public YueAddressAdapter(Context context,
                             List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    /**
     * @param context
     * @param items         地址列表
     * @param normalColor   未选中时背景颜色
     * @param selectedColor 选中时背景颜色
     */
    public YueAddressAdapter(Context context,
                             List<YueAddressBean> items,
                             int itemLayoutId,
                             int normalColor,
                             int selectedColor) {
        super(context, items, itemLayoutId);
        this.context = context;
        this.addresses = items;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /**
     * 选中某一位置
     *
     * @param position 索引
     */
    public void selectPosition(int position) {
        // The index is stored even when out of range, and selectedAddress then keeps its previous
        // value; no redraw is requested.
        this.selectedPosition = position;

        if (this.addresses != null && position < this.addresses.size()) {
            this.selectedAddress = this.addresses.get(position);
        }
    }


    /**
     * @param textSize 设置文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, YueAddressBean item) {
        TextView textView = holder.getView(R.id.txt_view);

        //当前位置的地址id
        int addressId = -1;
        // The row's id comes from the stored list by position and stays -1 when the list is
        // missing or too short.
        if (addresses != null && position < addresses.size()) {
            addressId = addresses.get(position).getId();
        }

        //调整字体大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        //选中地址高亮显示
        if (normalTextColors == null) {
            // The first bound row's text colors are captured once and used to restore unselected
            // rows, which may be recycled views still showing the selected red.
            normalTextColors = textView.getTextColors();
        }
        // For example, with a selected address of id 7, only rows whose address id is 7 are
        // highlighted, wherever they sit in the list.
        if (selectedAddress != null && selectedAddress.getId() == addressId) {
            textView.setBackgroundColor(selectedColor);
            textView.setTextColor(context.getResources().getColor(R.color.Text_red));
        } else {
            textView.setBackgroundColor(normalColor);
            textView.setTextColor(normalTextColors);
        }

        //显示地址名称
        textView.setText(item.getName());

        //调整边距
        int textPadding16dp = DimensUtils.dp2px(textView.getContext(), 16);
        // 16dp left and right, converted for screen density; vertical padding is 0.
        textView.setPadding(textPadding16dp, 0, textPadding16dp, 0);
    }
}
