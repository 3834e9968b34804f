/*
 * Clips the image drawing to a circle centred in the view whose radius is half the shorter side.
 * The path is rebuilt on each draw, so the circle follows size changes.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its picture inside the largest circle that fits the view.
 */
public class RoundImageView extends ImageView {
    private final Path circle = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // For a 200 x 100 view the circle is centred at (100, 50) with radius 50, so the strips
        // beside it stay blank.
        circle.addCircle(getWidth() / 2F, getHeight() / 2F, Math.min(getWidth(), getHeight()) / 2F, Path.Direction.CW);
        // save and restore limit the clip to the picture. The background is drawn before onDraw,
        // so it is not clipped.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
