/*
 * Draws a pill-shaped switch whose colour and knob side follow one boolean. The click listener
 * installed in the constructor is the only path that flips the state and calls the
 * OnToggleChangedListener. A caller's own setOnClickListener on this view replaces that listener,
 * and taps then stop toggling.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track, green when on, with a white knob at its right (on) or left
 * (off) end. A tap flips it and tells the listener; setToggleOn/Off do not.
 */
public class ToggleButton extends View {
    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFDADADA;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleOn;
    private OnToggleChangedListener listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before invalidate and before the listener call, so the listener
                // sees the new value.
                toggleOn = !toggleOn;
                invalidate();
                if (listener != null) {
                    listener.onToggleChanged(toggleOn);
                }
            }
        });
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 50 x 30 dp unless the layout gives a size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact layout size, caps the default at an at-most limit, and uses
        // the default when unconstrained. At density 2 the default is 100 x 60 px.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives round ends. A 100 x 60 view has radius 30, its
        // knob centre at x 30 (off) or 70 (on), and a knob radius of 28, which leaves a 2 px rim
        // of track.
        float radius = getHeight() / 2F;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        float knobX = toggleOn ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius - 2, paint);
    }
}
