/*
 * Single-choice list of text options backed by either a List or an array, depending on the
 * constructor used. Each row is a TextView tagged with its position; one shared click listener
 * reads that tag, records the selection, redraws the list and notifies the OnOptionSelectListener.
 * Highlighting compares each row's text with the stored selected text rather than its position, so
 * rows with equal text are highlighted together. Row text size comes from setTextSize and stays 0
 * until that is called.
 */
package com.fendatix.dk.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.DimensUtils;

import java.util.List;

/**
 * @ClassName: ExpandOptionAdapter
 */
public class ExpandOptionAdapter extends ArrayAdapter<String> {

    /**
     * 选项列表
     */
    private List<String> items;

    /**
     * 选项数组
     */
    private String[] itemArray;

    /**
     * 当前选择文字
     */
    private String selectedText = "";

    /**
     * 当前页选择索引
     */
    private int selectedPosition = -1;

    /**
     * 设置文字大小
     */
    private float textSize;

    /**
     * 选项点击监听器
     */
    private View.OnClickListener clickListener;

    /**
     * Used to inflate rows and to convert the dp padding to pixels.
     */
    private Context context;

    /**
     * 未选中时背景颜色
     */
    private int normalColor;

    /**
     * 选中时背景颜色
     */
    private int selectedColor;

    /**
     * 选择事件
     */
    private OnOptionSelectListener listener;

    /**
     * @param context
     * @param items   字符串条目列表
     * @param normalColor  正常颜色
     * @param selectedColor 选中颜色
     */
    public ExpandOptionAdapter(Context context,
                               List<String> items,
                               int normalColor,
                               int selectedColor) {
        // The List is kept in items and itemArray stays null; lookups use whichever of the two is
        // non-null.
        super(context, normalColor, items);
        this.context = context;
        this.items = items;

        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        //注册监听器
        initClickListener();

    }

    /**
     * @param context
     * @param options      字符串条目数组
     * @param normalColor  正常颜色
     * @param selectedColor 选中颜色
     */
    public ExpandOptionAdapter(Context context,
                               String[] options,
                               int normalColor,
                               int selectedColor) {
        // Array variant: itemArray is set and items stays null.
        super(context, normalColor, options);
        this.context = context;
        this.itemArray = options;

        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        //注册监听器
        initClickListener();
    }

    /**
     * 注册监听器
     */
    private void initClickListener() {
        // The listener holds this adapter and is set on every row view, so one instance serves all
        // rows.
        this.clickListener = OptionClickListener.create(this);
    }


    /**
     * 选项点击监听处理
     *
     * @param v
     */
    void onItemClicked(View v) {
        // The tag set in getView carries the row position as an Integer.
        selectedPosition = (Integer) v.getTag();
        // If the position is out of range, selectPosition changes nothing, but selectedPosition
        // already holds it and the listener still receives it.
        selectPosition(selectedPosition);

        if (this.listener != null) {
            listener.onOptionSelected(v, selectedPosition);
        }
    }

    /**
     * 选中某一位置
     *
     * @param position 索引
     */
    public void selectPosition(int position) {
        // Only the upper bound is checked; a position past the end leaves the selected text
        // unchanged and skips the redraw.
        if (this.items != null && position < this.items.size()) {
            selectedPosition = position;
            selectedText = this.items.get(position);

            notifyDataSetChanged();
        } else if (this.itemArray != null && position < this.itemArray.length) {
            selectedPosition = position;
            selectedText = this.itemArray[position];

            notifyDataSetChanged();
        }
    }

    /**
     * 选中某一位置，不刷新列表
     *
     * @param position 索引
     */
    public void selectPositionSilently(int position) {

        // Unlike selectPosition, the index is stored even when out of range and no redraw is
        // requested, so the highlight changes only when rows are next rebound.
        selectedPosition = position;
        if (this.items != null && position < this.items.size()) {
            selectedText = this.items.get(position);
        } else if (this.itemArray != null && position < this.itemArray.length) {
            selectedText = this.itemArray[position];
        }

    }

    /**
     * 获取当期的item position
     *
     * @return
     */
    public int getSelectedPosition() {
        // For example, with a 3-element array and selectedPosition 5 this returns -1; an unset
        // selection is already -1.
        if (this.itemArray != null && selectedPosition < this.itemArray.length) {
            return selectedPosition;
        } else if (this.items != null && selectedPosition < this.items.size()) {
            return selectedPosition;
        } else {
            return -1;
        }
    }

    /**
     * @param textSize 设置文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        //复用convert view
        if (null == convertView) {
            // Inflated without attaching to the parent; the layout root must be a TextView for
            // this cast.
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_expand_view_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        //保存position索引
        textView.setTag(position);

        //抽取item值到变量
        String item = "";
        // When items is set the array is never consulted; a position past the end yields an empty
        // string.
        if (this.items != null) {
            if (position < this.items.size()) {
                item = this.items.get(position);
            }
        } else if (this.itemArray != null && position < this.itemArray.length) {
            item = this.itemArray[position];
        }

        //含"不限"的选项只显示"不限"
        if (item.contains("不限")) {
            // Any option containing "不限" displays just "不限", while the highlight check below still
            // uses the full option text.
            textView.setText("不限");
        } else {
            textView.setText(item);
        }

        //调整字体大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);

        //当前item是选中项时高亮选中
        if (this.selectedText != null && selectedText.equals(item)) {
            // The full option text is compared, so the selected row still matches when its
            // displayed text is shortened.
            textView.setBackgroundColor(this.selectedColor);
        } else {
            textView.setBackgroundColor(this.normalColor);
        }

        //调整边距
        int textPadding16dp = DimensUtils.dp2px(context, 16);
        // 16dp left and right, converted for screen density; vertical padding is 0.
        textView.setPadding(textPadding16dp, 0, textPadding16dp, 0);

        textView.setOnClickListener(clickListener);
        return textView;
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnOptionSelectListener(OnOptionSelectListener listener) {
        // Only one listener is kept; a later call replaces it.
        this.listener = listener;
    }
}
