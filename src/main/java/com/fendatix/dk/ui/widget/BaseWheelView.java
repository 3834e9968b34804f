/*
 * Vertical picker built on ScrollView. setItems adds visibleCount empty padding items at each end
 * of the list, then builds one TextView per item in a vertical LinearLayout; the first view
 * measured sets the row height and resizes the picker to 2 * visibleCount + 1 rows. While
 * scrolling, the row nearest the centre band is coloured selectedColor. Lifting a finger calls
 * startScrollCheck, which records scrollY and posts scrollChecker after scrollDelay ms;
 * snapToNearestItem compares offsets, reposting until scrolling stops, then keeps an aligned row
 * or posts a task built from the remainder and row. selectedIndex counts padded items, so the
 * public position is selectedIndex minus visibleCount. A replacement background draws two divider
 * lines around the centre row.
 */
package com.fendatix.dk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;

public class BaseWheelView extends ScrollView {
    public static final String TAG = BaseWheelView.class.getSimpleName();
    /**
     * 滚动方向
     */
    private static final int SCROLL_UP = 0;
    private static final int SCROLL_DOWN = 1;

    /**
     * Holds one TextView per entry of items in the same order, so a child index equals an index
     * into items; updateItemColors and selectedIndex both rely on this.
     */
    private LinearLayout container;
    private List<WheelItem2> items;
    /**
     * Height in pixels of one row, taken from the first item view built. It stays 0 until then,
     * and each division by it in the scroll and colour code assumes items have already been set.
     */
    private int itemHeight = 0;
    private int scrollDirection = -1;
    private Context context;
    /**
     * 选择监听事件
     */
    private WheelSelectListener listener;

    /**
     * 文本字体大小
     */
    private float textSize = 16F;
    /**
     * 显示的行数
     */
    private int visibleCount = 1;
    /**
     * 选项默认颜色
     */
    private int normalColor = 0xFF000000;
    /**
     * 选项选定之后的颜色
     */
    private int selectedColor = 0xFFFF0000;
    /**
     * 指示线颜色
     */
    private int indicatorColor = 0xFFFF0000;
    /**
     * 当前选择的索引
     */
    int selectedIndex = 1;
    /**
     * Rows the view is sized to show: visibleCount above the centre row, the centre row, and
     * visibleCount below, e.g. 3 when visibleCount is 1.
     */
    int rowCount;
    /**
     * 滚动校准延迟时间
     */
    int scrollDelay = 50;
    /**
     * 滚动的位置
     */
    int scrollOrigin;
    /**
     * 滚动校准
     */
    Runnable scrollChecker;

    /**
     * Constructor
     */
    public BaseWheelView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor
     */
    public BaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init(context);
    }

    /**
     * Constructor
     */
    public BaseWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
        init(context);
    }

    private List<WheelItem2> getItems() {
        return items;
    }

    /**
     * 设置内容
     */
    public void setItems(List<? extends WheelItem2> items) {
        if (this.items == null) {
            this.items = new ArrayList<WheelItem2>();
        }
        // The list is reused and cleared, and the caller's entries are added to it, so the
        // caller's list itself is not kept.
        this.items.clear();
        this.items.addAll(items);
        //添加空的默认行，保证真正的数据有中心点
        for (int i = 0; i < visibleCount; i++) {
            // visibleCount padding items go on each end so the first and last real entries can
            // reach the centre row: with visibleCount 1 and entries A, B the list becomes pad, A,
            // B, pad. setVisibleCount therefore has to be called before setItems.
            this.items.add(0, WheelPaddingItems.create());
            this.items.add(WheelPaddingItems.create());
        }
        buildItemViews();
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int count) {
        // Read only by later setItems, layout and divider code; changing it after items are set
        // neither re-pads nor rebuilds them.
        this.visibleCount = count;
    }

    /**
     * 读取资源文件
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // The defaults match the field initialisers.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseWheelView);
        textSize = a.getDimension(R.styleable.BaseWheelView_itemTextSize, 16F);
        normalColor = a.getColor(R.styleable.BaseWheelView_itemNormalColor, 0xFF000000);
        selectedColor = a.getColor(R.styleable.BaseWheelView_selectedColor, 0xFFFF0000);
        indicatorColor = a.getColor(R.styleable.BaseWheelView_wheelIndicatorColor, 0xFFFF0000);
        visibleCount = a.getInt(R.styleable.BaseWheelView_visibleCount, 1);
        a.recycle();
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        this.context = context;
        //禁止滚动条显示
        this.setVerticalScrollBarEnabled(false);
        //初始化容器
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);
        //滚动校准初始化
        scrollChecker = ScrollCheckTask.create(this);
    }

    /**
     * 将边界条件拉去到最近的行中心
     */
    final void snapToNearestItem() {
        int offset = getScrollY();
        // scrollOrigin holds the offset seen at the previous check, so equality means scrolling
        // has stopped.
        if (scrollOrigin - offset == 0) {
            //如果停止滚动
            int start = scrollOrigin % itemHeight;
            int position = scrollOrigin / itemHeight;
            if (start == 0) {
                // With row position at the top, the centre row is padded index visibleCount +
                // position, which is what selectedIndex holds.
                int tempIndex = visibleCount + position;
                if (selectedIndex != tempIndex) {
                    selectedIndex = tempIndex;
                    notifySelectionChanged();
                }
            } else {
                // 否则判断应该滚向上一个还 是下一个
                if (start > itemHeight / 2) {
                    post(SnapNextTask.create(this, start, position));
                } else {
                    post(SnapPrevTask.create(this, start, position));
                }
            }
        } else {
            // Still moving: remember this offset and check again after scrollDelay ms, repeating
            // until two checks agree.
            scrollOrigin = getScrollY();
            postDelayed(scrollChecker, scrollDelay);
        }
    }

    /**
     * 将位置修正到下一行
     */
    final void scrollToOffsetBelow(int start, int position) {
        // Rounds the offset up to the next row boundary, so the centre row index is one further
        // than the row currently at the top.
        smoothScrollTo(0, scrollOrigin - start + itemHeight);
        int tempIndex = visibleCount + position + 1;
        if (selectedIndex != tempIndex) {
            selectedIndex = tempIndex;
            notifySelectionChanged();
        }
    }

    /**
     * 将位置修正到当前行
     */
    void snapToPrevItem(int start, int position) {
        // Rounds down to the boundary of the row already at the top.
        smoothScrollTo(0, scrollOrigin - start);
        int tempIndex = visibleCount + position;
        if (selectedIndex != tempIndex) {
            selectedIndex = tempIndex;
            notifySelectionChanged();
        }
    }

    /**
     * 开始滚动检测
     */
    public void startScrollCheck() {
        // Records the offset that the first delayed check will compare against.
        scrollOrigin = getScrollY();
        postDelayed(scrollChecker, scrollDelay);
    }

    /**
     * 构建文本对象
     */
    private void buildItemViews() {
        // rowCount must be set before createItemView runs, since it sizes the view from it on the
        // first item.
        rowCount = 2 * visibleCount + 1;
        container.removeAllViews();
        for (WheelItem2 item : items) {
            container.addView(createItemView(item));
        }
        // A new list starts with the first real entry, padded index visibleCount, selected and
        // offset 0 coloured to match; no listener call is made here.
        selectedIndex = visibleCount;
        updateItemColors(0);
    }

    /**
     * 创建文本显示项目
     */
    private TextView createItemView(WheelItem2 item) {
        final TextView view = new TextView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setText(item.getText());
        view.setGravity(Gravity.CENTER);
        int padding = dpToPx(15F);
        view.setPadding(padding, padding, padding, padding);
        // Only the first view built is measured, so every row is assumed to be as tall as that
        // first item, and later setItems calls keep this height.
        if (itemHeight == 0) {
            itemHeight = measureHeight(view);
            //调整容器大小
            container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * rowCount));
            // The cast assumes this view sits in a LinearLayout; its width is kept and its height
            // becomes rowCount rows.
            LinearLayout.LayoutParams side = (LinearLayout.LayoutParams) getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(side.width, itemHeight * rowCount));
        }
        return view;
    }

    /**
     * 滚动改变监听事件
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateItemColors(t);
        // SCROLL_DOWN means the offset grew, so the content moved up.
        if (t > oldt) {
            scrollDirection = SCROLL_DOWN;
        } else {
            scrollDirection = SCROLL_UP;
        }
    }

    /**
     * 根据滚动的偏移调整颜色
     */
    private void updateItemColors(int t) {
        // Picks the child to highlight from offset t: row t / itemHeight is at the top,
        // visibleCount rows further is the centre, plus one more once past half a row. With
        // itemHeight 100 and visibleCount 1, t 260 highlights child 4 and t 230 child 3.
        int first = (t / itemHeight) + visibleCount;
        int start = t % itemHeight;
        int index = t / itemHeight;

        if (start == 0) {
            first = visibleCount + index;
        } else {
            if (start > itemHeight / 2) {
                first = visibleCount + index + 1;
            }
        }
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView itemView = (TextView) container.getChildAt(i);
            if (itemView == null) {
                break;
            }
            if (first == i) {
                itemView.setTextColor(selectedColor);
            } else {
                itemView.setTextColor(normalColor);
            }
        }
    }

    /**
     * 分割线的位置
     */
    int[] dividerPositions;

    /**
     * 获取分割线的位置
     */
    final int[] getDividerPositions() {
        // Computed once and cached, so later changes to itemHeight or visibleCount do not move the
        // lines. With itemHeight 100 and visibleCount 1 they sit at 100 and 200, the top and
        // bottom of the centre row.
        if (dividerPositions == null) {
            dividerPositions = new int[2];
            dividerPositions[0] = itemHeight * visibleCount;
            dividerPositions[1] = itemHeight * (visibleCount + 1);
        }
        return dividerPositions;
    }

    /***
     * 宽度
     */
    int width;
    /**
     * 中间分割线画笔
     */
    Paint dividerPaint;

    /**
     * 设置背景板，主要是设置两处分割线
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The passed drawable is ignored and replaced by one that draws only the two divider
        // lines. Width falls back to the display width until onSizeChanged supplies the view
        // width.
        if (width == 0 && context instanceof Activity) {
            //todo getDefaultDisplay.getWidth()方法已过时
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            // The paint is made only once, so the lines keep the selectedColor in force at the
            // first call.
            dividerPaint.setColor(selectedColor);
            dividerPaint.setStrokeWidth(dpToPx(1F));
        }
        background = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawLine(0, getDividerPositions()[0], width, getDividerPositions()[0], dividerPaint);
                canvas.drawLine(0, getDividerPositions()[1], width, getDividerPositions()[1], dividerPaint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        };
        super.setBackgroundDrawable(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // Rebuilds the divider background so the lines span the new width.
        setBackgroundDrawable(null);
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            // The listener receives the padded index and the item at it, not the position that
            // getSelectedPosition reports.
            listener.onSelect(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * 设置初始位置
     */
    public void setCurrentPosition(int position) {
        // selectedIndex changes at once without a listener call; the scroll is posted so it runs
        // later on the UI thread, after pending layout.
        selectedIndex = visibleCount + position;
        post(ScrollToItemTask.create(this, position));
    }

    final void smoothScrollToItem(int position) {
        // An offset of itemHeight * p puts padded item p in the top row, so item p + visibleCount
        // sits in the centre row.
        smoothScrollTo(0, itemHeight * position);
    }

    /**
     * 自动设置需要选择的值
     */
    public void setSelectedValue(String value) {
        int position = 0;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            if (value.equals(items.get(i).getValue())) {
                position = i;
                break;
            }
        }
        // i is a padded index, and subtracting visibleCount turns it into a position. With
        // visibleCount 1 and pad, A, B, pad, value B is found at 2 and becomes position 1. A value
        // that is not found, or that matches only at index 0, gives position 0.
        if (position > 0) {
            position -= visibleCount;
        }
        setCurrentPosition(position);
    }

    /**
     * 得到选中项
     */
    public WheelItem2 getSelectedItem() {
        // The index is padded; if nothing has moved since setItems, this is the first real entry.
        return items.get(selectedIndex);
    }

    /**
     * 得到选中位置
     */
    public int getSelectedPosition() {
        return selectedIndex - visibleCount;
    }

    /**
     * 减慢惯性滑动速度
     */
    @Override
    public void fling(int velocityY) {
        // Passes on a third of the velocity, so flings travel less far before the snap check
        // settles them.
        super.fling(velocityY / 3);
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger starts the settle check; a fling may keep moving after this, and
            // the repeated check waits until it stops.
            startScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 获取选择监听事件
     */
    public WheelSelectListener getListener() {
        return listener;
    }

    /**
     * 设置选择监听事件
     */
    public void setListener(WheelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 适配不同分辨率
     */
    private int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2 and 15dp give 30.5,
        // so 30 px.
        float px = context.getResources().getDisplayMetrics().density * dp + 0.5F;
        return (int) px;
    }

    /**
     * 测量视图高度
     */
    private int measureHeight(View view) {
        // Width is unconstrained and height only capped, so the result is the natural height of
        // one line plus the 15dp padding.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(Integer.MAX_VALUE >> 2), MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }
}
