/*
 * Password field with a left drawable built like a captioned icon and a right drawable that
 * toggles visibility. While text is present, a text watcher replaces the right drawable with one
 * bitmap holding the clear icon, a textPadding gap and the visibility icon; with no text, the
 * visibility icon shows alone. On ACTION_UP, onTouchEvent hit-tests those icons at their assumed
 * places: right-aligned inside the right padding and centred vertically. A hit on the clear icon
 * empties the text; a hit on the visibility icon switches the input type between plain text and
 * password and swaps visibleIcon. init registers the internal touch listener once; listeners set
 * later are only stored.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.BitmapUtils;
import com.velvaro.quick.android.util.TextUtils;
import com.velvaro.quick.java.util.StringUtils;

/**
 * 用于密码输入框的组件
 */
public class CustomPwdEditText extends EditText {

    /**
     * True only from the start of init until the first setOnTouchListener call.
     */
    private boolean initialized;

    Drawable clearIcon;

    Drawable visibleIcon;


    View.OnTouchListener touchListener;

    /**
     * The icon bitmap last drawn, before any text is added to it.
     */
    private Bitmap iconBitmap;

    /**
     * 默认图标间距
     */
    private int textPadding = 10;

    public CustomPwdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPwdEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        initialized = true;
        /**添加触摸事件监听函数，当用户点击拉发出效果*/
        this.setOnTouchListener(new TouchForwardingListener(this));
        Drawable[] drawables = this.getCompoundDrawables();
        String icon_desc = (String) this.getContentDescription();
        drawTextIcon(icon_desc, BitmapUtils.drawableToBitmap(drawables[0]));
        updateVisibleIcon(drawables[2]);
        //增加监听器
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable[] drawables = getCompoundDrawables();
                // Casts both icons to BitmapDrawable, so once text exists visibleIcon must be a
                // non-null BitmapDrawable; the default clear icon is loaded on first use.
                if (getText().toString().length() > 0) {
                    //清除图标和可见状态图标同时显示在右边
                    if (clearIcon == null) {
                        //提前加载清除图标,方便后面取得bitmap
                        clearIcon = getResources().getDrawable(R.mipmap.icon_edit_clear);
                    }
                    //需要显示两个对象
                    Bitmap visibleBitmap = ((BitmapDrawable) visibleIcon).getBitmap();
                    Bitmap clearBitmap = ((BitmapDrawable) clearIcon).getBitmap();
                    Bitmap finalBitmap = combineIcons(clearBitmap, visibleBitmap);
                    setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                            drawables[1], new BitmapDrawable(getResources(), finalBitmap), drawables[3]);
                } else {
                    // Empty text, for example after the clear tap, goes back to the visibility
                    // icon alone.
                    setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                            drawables[1], visibleIcon, drawables[3]);
                }
            }
        }
        );

    }


    /**
     * 合并两张图标到一个bitmap中
     * <p>
     * 做法是创建一个宽度为两张图标宽度与间距之和的bitmap,然后用canvas对象在创建的bitmap上进行绘图
     */
    private Bitmap combineIcons(Bitmap left, Bitmap right) {
        // Example: a 48x48 clear icon and a 60x40 visibility icon with padding 10 give a 118x48
        // bitmap, with the second icon drawn at x 58.
        int width = left.getWidth() + textPadding + right.getWidth();
        int height = Math.max(left.getHeight(), right.getHeight());
        Log.i("TAG", "" + width + height);
        Bitmap combineBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(combineBitmap);
        // Both icons are drawn at the top edge, so the shorter one is top-aligned, not centred.
        canvas.drawBitmap(left, 0, 0, paint);
        canvas.drawBitmap(right, left.getWidth() + textPadding, 0, paint);
        return combineBitmap;
    }


    /**
     * 画文本Icon,在这里传入的text会给text增加visibility赋值
     */
    private void drawTextIcon(String text, final Bitmap sourceBitmap) {
        // Skipped only when both the text and the bitmap are missing; the uncaptioned source
        // bitmap is stored so setIconText can redraw on it.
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
     * 修改密码输入框的显示或隐藏ICON
     */
    private void updateVisibleIcon(Drawable visibleIcon) {
        this.visibleIcon = visibleIcon;
        // A null icon leaves the current right drawable in place. A non-null one is shown alone,
        // even with text present, until the next text change rebuilds the combined bitmap.
        if (this.visibleIcon != null) {
            Drawable[] drawables = this.getCompoundDrawables();
            this.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], visibleIcon, drawables[3]);
        }
    }


    /**
     * 当点击时
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("TAG", "点击的x" + event.getX() + "点击的y" + event.getY());
        // Hit testing runs only on finger lift and only while a visibility icon exists; super
        // still receives every event.
        if (event.getAction() == MotionEvent.ACTION_UP && visibleIcon != null) {
            float x = event.getX();
            float y = event.getY();
            //点击了clear
            if (clearIcon != null) {
                // The clear icon lies left of the visibility icon and the gap. Example: width 600,
                // right padding 20, visibility icon 60 and clear icon 48 give clear 462 to 510 and
                // visibility 520 to 580; a height of 100 gives clear rows 26 to 74.
                int clearLeft = getWidth() - visibleIcon.getIntrinsicWidth() - textPadding - clearIcon.getIntrinsicWidth() - getPaddingRight();
                int clearRight = getWidth() - visibleIcon.getIntrinsicWidth() - textPadding - getPaddingRight();
                int clearTop = (getHeight() - clearIcon.getIntrinsicHeight()) / 2;
                int clearBottom = (getHeight() - clearIcon.getIntrinsicHeight()) / 2 + clearIcon.getIntrinsicHeight();
                Log.i("TAG", "clearLeft" + clearLeft + "clearRight" + clearRight + "top" + clearTop + "bottom" + clearBottom);
                // The clear tap counts only while text exists, which is when the combined bitmap
                // shows the clear icon.
                if (getText().toString().length() > 0) {
                    if (x >= clearLeft && x <= clearRight && y >= clearTop && y <= clearBottom) {
                        Log.i("TAG", "点击了clear");
                        setText("");
                    }
                }
            }
            //可显示ICON的位置
            int visibleLeft = getWidth() - visibleIcon.getIntrinsicWidth() - getPaddingRight();
            int visibleRight = getWidth() - getPaddingRight();
            int visibleTop = (getHeight() - visibleIcon.getIntrinsicHeight()) / 2;
            int visibleBottom = (getHeight() - visibleIcon.getIntrinsicHeight()) / 2 + visibleIcon.getIntrinsicHeight();


            Log.i("TAG", "visibleLeft" + visibleLeft + "visibleRight" + visibleRight + "top" + visibleTop + "bottom" + visibleBottom);
            // Vertical bounds assume the icon is centred in the full view height.
            if (x >= visibleLeft && x <= visibleRight && y >= visibleTop && y <= visibleBottom) {
                Log.i("TAG", "点击了visible");
                // Only an input type exactly equal to plain TYPE_CLASS_TEXT counts as visible; any
                // other value, including the password type, is switched to plain text.
                if (getInputType() == InputType.TYPE_CLASS_TEXT) {
                    // Becomes hidden, so the icon changes to the invisible image and the right
                    // drawable is rebuilt with or without the clear icon, depending on the text.
                    setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    visibleIcon = getResources().getDrawable(R.mipmap.icon_edit_pwd_invisible);
                    //如果clear也要显示出来，需要显示两个对象
                    if (getText().toString().length() > 0) {
                        Bitmap visibleBitmap = ((BitmapDrawable) visibleIcon).getBitmap();
                        Bitmap clearBitmap = ((BitmapDrawable) clearIcon).getBitmap();
                        Bitmap finalBitmap = combineIcons(clearBitmap, visibleBitmap);
                        Drawable[] drawables = getCompoundDrawables();
                        setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                                drawables[1], new BitmapDrawable(getResources(), finalBitmap), drawables[3]);
                    } else {
                        Drawable[] drawables = getCompoundDrawables();
                        setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                                drawables[1], visibleIcon, drawables[3]);
                    }
                } else {
                    // Becomes visible; the same rebuild follows with the visible image.
                    setInputType(InputType.TYPE_CLASS_TEXT);
                    visibleIcon = getResources().getDrawable(R.mipmap.icon_edit_pwd_visible);
                    if (getText().toString().length() > 0) {
                        Bitmap visibleBitmap = ((BitmapDrawable) visibleIcon).getBitmap();
                        Bitmap clearBitmap = ((BitmapDrawable) clearIcon).getBitmap();
                        Bitmap finalBitmap = combineIcons(clearBitmap, visibleBitmap);
                        Drawable[] drawables = getCompoundDrawables();
                        setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                                drawables[1], new BitmapDrawable(getResources(), finalBitmap), drawables[3]);
                    } else {
                        Drawable[] drawables = getCompoundDrawables();
                        setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                                drawables[1], visibleIcon, drawables[3]);
                    }
                }
                //将光标移到文本末尾
                setSelection(getText().length());
            }
        }
        // Passed on after any icon handling, so a tap on an icon still focuses and moves the caret
        // as normal.
        return super.onTouchEvent(event);
    }


    /**
     * 首次调用时注册内部的触摸监听，之后设置的监听只保存下来
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        if (initialized) {
            super.setOnTouchListener(onTouchListener);
            initialized = false;
        } else {
            this.touchListener = onTouchListener;
        }
    }


    public void setIconText(String text) {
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

    public void setVisibleIcon(Drawable visibleIcon) {
        // Replaces the icon used for hit tests and drawing; the combined bitmap picks it up only
        // on the next text change.
        updateVisibleIcon(visibleIcon);
    }
}
