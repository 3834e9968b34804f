/*
 * Edit text whose left compound drawable is replaced by a bitmap from TextUtils.getTextBitmap that
 * combines the content description text with the original left icon, and whose right drawable is
 * kept as a clear icon. init takes both icons from the drawables present at construction. It
 * registers a ClearTouchListener as the view's touch listener, and attaches a ClearIconWatcher to
 * text changes whenever a clear icon exists. The setIcon methods redraw the left drawable from new
 * text or a new bitmap.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.velvaro.quick.android.util.BitmapUtils;
import com.velvaro.quick.android.util.TextUtils;
import com.velvaro.quick.java.util.StringUtils;

/**
 * 带文字图标和清除图标的输入框组件
 */
public class CustomEditText extends EditText {
    /**
     * True only from the start of init until the first setOnTouchListener call, which is the one
     * call that registers a listener with the view.
     */
    private boolean initialized;

    /**
     * Created once and reused, so the same instance can be removed when the clear icon is set to
     * null.
     */
    private ClearIconWatcher textWatcher;

    /**
     * The icon bitmap last drawn, before any text is added to it.
     */
    private Bitmap iconBitmap;

    Drawable clearIcon;

    View.OnTouchListener touchListener;

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        initialized = true;
        /**添加触摸事件监听函数，当用户点击拉发出效果*/
        this.setOnTouchListener(new ClearTouchListener(this));
        Drawable[] drawables = this.getCompoundDrawables();
        String icon_desc = (String) this.getContentDescription();
        drawTextIcon(icon_desc, BitmapUtils.drawableToBitmap(drawables[0]));
        updateClearIcon(drawables[2]);
    }

    /**
     * 画文本Icon,在这里传入的text会给text增加visibility赋值
     */
    private void drawTextIcon(String text, final Bitmap sourceBitmap) {
        // Skipped only when both the text and the bitmap are missing. The uncaptioned source
        // bitmap is stored so setIconText can redraw on it instead of on an already captioned
        // image; top, right and bottom drawables are carried over.
        if (!StringUtils.isEmpty(text) || sourceBitmap != null) {
            iconBitmap = sourceBitmap;
            new BitmapFactory();
            Drawable[] drawables = this.getCompoundDrawables();
            this.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(getContext().getResources(), TextUtils.getTextBitmap(this.getContext(), text, this.getCurrentTextColor(), this.getTextSize(), sourceBitmap))
                    , drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * 修改ClearIcon
     */
    private void updateClearIcon(Drawable clearIcon) {
        this.clearIcon = clearIcon;

        if (this.clearIcon != null) {
            if (textWatcher == null) textWatcher = new ClearIconWatcher(this);
            this.addTextChangedListener(textWatcher);
            // Setting the current text again fires the newly added watcher for the content already
            // present.
            this.setText(this.getText().toString());
        } else {
            if (textWatcher != null) {
                this.removeTextChangedListener(textWatcher);
            }
        }
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        if (initialized) {
            // After init, listeners set from outside are only stored in touchListener and are not
            // registered with the view.
            super.setOnTouchListener(onTouchListener);
            initialized = false;
        } else {
            this.touchListener = onTouchListener;
        }
    }

    public void setIconText(String text) {
        // Redraws the stored source bitmap with the new text.
        drawTextIcon(text, iconBitmap);
    }

    public void setIconBitmap(Bitmap bitmap) {
        String icon_desc = (String) this.getContentDescription();
        drawTextIcon(icon_desc, bitmap);
    }

    public void setIconResource(int resource) {
        String icon_desc = (String) this.getContentDescription();
        drawTextIcon(icon_desc, BitmapFactory.decodeResource(this.getResources(), resource));
    }

    public void setIconDrawable(Drawable drawable) {
        String icon_desc = (String) this.getContentDescription();
        drawTextIcon(icon_desc, BitmapUtils.drawableToBitmap(drawable));
    }

    public void setClearIcon(Drawable clearIcon) {
        updateClearIcon(clearIcon);
    }
}
