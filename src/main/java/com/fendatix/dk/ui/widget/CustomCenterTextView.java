/*
 * Text view that, when a left compound drawable is set, shifts the canvas right so the icon, the
 * gap and the text are drawn as one block centred across the view width.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 对textview进行处理，利用textview的setCompoundDrawables等方法，将文字和图片居中
 */
public class CustomCenterTextView extends TextView {
    public CustomCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCenterTextView(Context context) {
        super(context);
    }

    /**
     * 主要是对绘图系统进行了平移，使得组件上的文字和图片居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // 文字的长度
                float textWidth = getPaint().measureText(getText().toString());
                // 图片和文字之间的间距
                int drawablePadding = getCompoundDrawablePadding();
                // 图片的宽度
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // The shift is half the unused width: a 300 px view with 100 px of text, a 40 px
                // icon and a 10 px gap gives a 150 px block, shifted 75 px. Only the horizontal
                // axis moves.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
