/*
 * Binds CommonSelectBean names into rows and gives the row whose name equals selectedName a
 * selected background. Each row's original background is saved once in a view tag, so a recycled
 * row that was selected can get its normal look back. Padding is read before and reapplied after
 * each background change, because setting a background can replace the view's padding.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.fendatix.dk.bean.CommonSelectBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.BaseViewHolder;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 身份类型adapter
 */
public class IdentityTypeAdapter extends SuperAdapter<CommonSelectBean> {
    /**
     * 当前选择名称
     */
    private String selectedName;

    public IdentityTypeAdapter(Context context,
                               List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, CommonSelectBean item) {
        holder.setText(R.id.list_identity_item_text, item.getName());
        LinearLayout ln = holder.getView(R.id.list_identity_item);
        if (ln.getTag(R.id.list_identity_item) == null) {
            // Saved only the first time this view is bound, so later background swaps never
            // overwrite the original.
            ln.setTag(R.id.list_identity_item, new Drawable[]{ln.getBackground()});
        }
        Drawable normalBackground = ((Drawable[]) ln.getTag(R.id.list_identity_item))[0];

        // A null selectedName never matches, so every row gets its normal background.
        if(item.getName().equals(getSelectedName())){
            int bottom = ln.getPaddingBottom();
            int top = ln.getPaddingTop();
            int right = ln.getPaddingRight();
            int left = ln.getPaddingLeft();
            ln.setBackgroundResource(R.drawable.selector_identity_type_item_selected);
            ln.setPadding(left,top,right,bottom);
        } else {
            int bottom = ln.getPaddingBottom();
            int top = ln.getPaddingTop();
            int right = ln.getPaddingRight();
            int left = ln.getPaddingLeft();
            ln.setBackgroundDrawable(normalBackground);
            ln.setPadding(left,top,right,bottom);
        }
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        // The highlight changes only when rows are next rebound; no refresh is requested here.
        this.selectedName = selectedName;
    }
}
