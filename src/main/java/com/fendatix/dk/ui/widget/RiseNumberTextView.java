/*
 * Animates the shown text from 0 to a stored target over a set duration. setNumber and setDuration
 * only store values; nothing moves until start, which runs a fresh ValueAnimator and formats each
 * frame into the text.
 */
package com.fendatix.dk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * TextView that counts up from 0 to a number, shown with two decimals.
 */
public class RiseNumberTextView extends TextView {
    private float number;
    private long duration = 1000L;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The number reached at the end of start().
     */
    public void setNumber(float number) {
        this.number = number;
    }

    /**
     * Only stores the target, like setNumber; the text does not change until start runs.
     */
    public void setNumberText(float number) {
        setNumber(number);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        // Starts from 0 on every call, so a negative target counts down instead of up.
        ValueAnimator animator = ValueAnimator.ofFloat(0F, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.US keeps a dot as the decimal mark on every device; a frame value of 7.5
                // shows as "7.50".
                setText(String.format(Locale.US, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
