/*
 * Draws a half disc standing on the bottom edge: a centre button of a third of the radius and,
 * when open, one pie wedge per item, both sized by radius and centreRadius. onTouchEvent turns a
 * release point into a distance and an angle from the bottom centre; inside the button it toggles
 * open, and in the ring it picks a wedge. Drawing and hit testing both copy the LinkedHashMap
 * values in insertion order, so wedge index i is always the i-th item.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Half-disc menu on the bottom edge of the view. A press on the centre button opens or closes it;
 * while open, the items fill the half ring around the button in equal wedges, in the order added
 * from left to right, and a press on a wedge calls that item's listener with true.
 */
public class SemiCircularRadialMenu extends View {
    private static final int MENU_COLOR = 0xFFE53935;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    /**
     * Re-adding an existing id keeps that item's original slot, because LinkedHashMap keeps the
     * order of first insertion.
     */
    private final Map<String, RadialMenuItem> items = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ToggleCallback menuPressedListener;
    private boolean open;

    public SemiCircularRadialMenu(Context context) {
        this(context, null);
    }

    public SemiCircularRadialMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * An item added again under the same id replaces the earlier one.
     */
    public void addMenuItem(String id, RadialMenuItem item) {
        items.put(id, item);
        invalidate();
    }

    public void setOnMenuPressedListener(ToggleCallback menuPressedListener) {
        this.menuPressedListener = menuPressedListener;
    }

    private float radius() {
        // The half disc must fit within half the width and within the full height: a 400 x 150
        // view gives radius 150 and a centre button of radius 50.
        return Math.min(getWidth() / 2F, getHeight());
    }

    private float centreRadius() {
        return radius() / 3F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2F;
        float cy = getHeight();
        float r = radius();
        List<RadialMenuItem> list = new ArrayList<>(items.values());
        if (open && !list.isEmpty()) {
            ring.set(cx - r, cy - r, cx + r, cy + r);
            // Canvas angles grow clockwise from the right, so the wedges start at 180 (left) and
            // pass over the top to 360. With three items, each wedge spans 60.
            float sweep = 180F / list.size();
            for (int i = 0; i < list.size(); i++) {
                // Alternate shades so neighbouring wedges stay apart.
                paint.setColor(MENU_COLOR);
                // setColor also resets alpha, so the alpha is set after it. The later setColor
                // calls bring back the colour's own alpha.
                paint.setAlpha(i % 2 == 0 ? 200 : 160);
                canvas.drawArc(ring, 180F + i * sweep, sweep, true, paint);
                double middle = Math.toRadians(180F + (i + 0.5F) * sweep);
                // Labels sit midway between the button edge and the outer edge, at two thirds of
                // the radius: 100 for radius 150.
                float labelRadius = (r + centreRadius()) / 2F;
                paint.setColor(TEXT_COLOR);
                canvas.drawText(list.get(i).text == null ? "" : list.get(i).text,
                        cx + (float) Math.cos(middle) * labelRadius, cy + (float) Math.sin(middle) * labelRadius, paint);
            }
        }
        paint.setColor(MENU_COLOR);
        // Drawn after the wedges, so the button covers their pointed centres.
        canvas.drawCircle(cx, cy, centreRadius(), paint);
        paint.setColor(TEXT_COLOR);
        // The baseline is lifted by a third of the button radius because cy is the bottom edge of
        // the view.
        canvas.drawText(open ? "×" : "+", cx, cy - centreRadius() / 3F, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Every event is consumed so that the later ACTION_UP still arrives here; only the
            // release point decides what happens.
            return true;
        }
        float dx = event.getX() - getWidth() / 2F;
        // Measured upward from the bottom edge, so points inside the view give a dy of 0 or more.
        float dy = getHeight() - event.getY();
        double distance = Math.hypot(dx, dy);
        // The button test comes first, so a press on the button toggles the menu even while it is
        // open. Ring presses count only while the menu is open.
        if (distance <= centreRadius()) {
            open = !open;
            invalidate();
            if (menuPressedListener != null) {
                menuPressedListener.onToggle(open);
            }
        } else if (open && distance <= radius() && !items.isEmpty()) {
            // Angle from the left end of the half ring: 0 at the left, 180 at the right.
            double angle = 180 - Math.toDegrees(Math.atan2(dy, dx));
            // With three items each wedge spans 60: a release at dx -1, dy 1 gives atan2 135,
            // angle 45 and index 0. The min keeps angle 180 at the right end on the last index.
            int index = Math.min((int) (angle / (180.0 / items.size())), items.size() - 1);
            RadialMenuItem item = new ArrayList<>(items.values()).get(index);
            if (item.pressedListener != null) {
                item.pressedListener.onPressed(true);
            }
        }
        return true;
    }
}
