/*
 * Builds a title bar from four child views in code and exposes many public methods that each end
 * in a few actions: reset, resetStyle, setLeftButton, setTitle, setRightButton and the hide calls.
 * The constructor records the background and title colour so that reset and resetStyle can restore
 * them later. Text, visibility and click listeners stay on the child views until another call
 * changes them.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sgcc.evs.ego.R;

/**
 * Title bar built in code: a left (back) button with an icon and the word 返回, a centred title, a
 * right text button and a bottom line. Until set, the left and right buttons are hidden. The screens
 * call the same few actions under several names; each name below is one line pointing at its action.
 */
public class CustomTitleView extends RelativeLayout {
    /**
     * Visible only after setLeftButton or showLeftButton.
     */
    private TextView leftButton;
    private TextView titleText;
    private TextView rightText;
    private View bottomLine;
    /**
     * Background from the layout and title colour, restored by resetStyle.
     */
    private Drawable defaultBackground;
    /**
     * Read once from R.color.Text_text; setTitleColor changes the title but not this value.
     */
    private int defaultTitleColor;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super, so this is the background from the layout attributes, or null when
        // there is none; resetStyle puts this object back.
        defaultBackground = getBackground();
        defaultTitleColor = getResources().getColor(R.color.Text_text);
        // 48 dp at density 3 is 144 px; onMeasure uses this height when the layout gives none.
        setMinimumHeight(dpToPx(48));
        // The shared 12 dp padding around both buttons makes their touch area larger than their
        // text.
        int padding = dpToPx(12);

        leftButton = new TextView(context);
        leftButton.setText("返回");
        leftButton.setGravity(Gravity.CENTER_VERTICAL);
        leftButton.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the buttons; it stays on one line and ends with an
        // ellipsis when too wide.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightParams);

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFE0E0E0);
        // One pixel high at any density, aligned to the bottom edge.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lineParams);

        // Runs last because reset touches all four children; it hides both buttons, so a new bar
        // shows only the title area and the line.
        reset();
    }

    /**
     * Sized to its content, a RelativeLayout would take all the height offered for the bottom line
     * aligned to its bottom: unless the layout gives a height, the bar is its minimum height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With wrap_content (AT_MOST), for example, the height becomes exactly the 48 dp
            // minimum; an exact height from the layout is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Whole bar

    /**
     * Back to the state after construction: default style, no buttons, empty title.
     */
    public void reset() {
        resetStyle();
        hideLeftButton();
        titleText.setText("");
        hideRightText();
    }

    public void resetViews() {
        reset();
    }

    public void prepareLayout() {
        reset();
    }

    public void prepareTitleBar() {
        reset();
    }

    public void refreshViews() {
        // Only asks for a new layout pass and restores nothing, unlike the reset names above.
        requestLayout();
    }

    public void updateTitleBar() {
        refreshViews();
    }

    // Style

    /**
     * Background from the layout, default title colour and a visible bottom line.
     */
    public void resetStyle() {
        // A null defaultBackground removes any background set by setTransparentStyle or
        // setBarColorRes.
        setBackgroundDrawable(defaultBackground);
        titleText.setTextColor(defaultTitleColor);
        bottomLine.setVisibility(VISIBLE);
    }

    public void applyDefaultStyle() {
        resetStyle();
    }

    public void applyTitleStyle() {
        resetStyle();
    }

    public void initTitleStyle() {
        resetStyle();
    }

    /**
     * For a bar over a picture or coloured status area: no background and no bottom line.
     */
    public void setTransparentStyle() {
        // Leaves the title colour as it is.
        setBackgroundColor(Color.TRANSPARENT);
        bottomLine.setVisibility(GONE);
    }

    public void setBarColorRes(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void hideBottomLine() {
        bottomLine.setVisibility(GONE);
    }

    // Left button

    public void setLeftButton(int iconRes, final TitleBackListener listener) {
        // An icon id of 0 means no left drawable, which leaves only the text.
        leftButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // Each call replaces the previous click listener; a null listener shows up only at the
        // first click, as a NullPointerException.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick(v);
            }
        });
        showLeftButton();
    }

    public void setLeftIcon(int iconRes, TitleBackListener listener) {
        setLeftButton(iconRes, listener);
    }

    public void setLeftImage(int iconRes, TitleBackListener listener) {
        setLeftButton(iconRes, listener);
    }

    public void showLeftButton() {
        leftButton.setVisibility(VISIBLE);
    }

    public void hideLeftButton() {
        // Uses GONE, so the button takes no space; its icon and listener are kept for
        // showLeftButton.
        leftButton.setVisibility(GONE);
    }

    public void clearLeft() {
        hideLeftButton();
    }

    public void hideLeftArea() {
        hideLeftButton();
    }

    // Title

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(int titleRes) {
        // Looks up the string resource by id; a number that is not a string id throws
        // Resources.NotFoundException.
        titleText.setText(titleRes);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleText(int titleRes) {
        setTitle(titleRes);
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void clearMiddle() {
        // Unlike reset, this leaves both buttons and the style untouched.
        titleText.setText("");
    }

    public void clearTitleText() {
        clearMiddle();
    }

    // Right button (a text)

    public void setRightButton(String text, final OnActionClickListener listener) {
        rightText.setText(text);
        // Follows the same replace-on-each-call rule as the left button; the text is set before
        // the view becomes visible.
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClick(v);
            }
        });
        rightText.setVisibility(VISIBLE);
    }

    public void hideRightText() {
        // Keeps the text and listener, and only setRightButton makes the view visible again.
        rightText.setVisibility(GONE);
    }

    public void hideRightButton() {
        hideRightText();
    }

    public void hideRightImage() {
        hideRightText();
    }

    public void hideRightIcon() {
        hideRightText();
    }

    public void clearRight() {
        hideRightText();
    }

    public void hideRightArea() {
        hideRightText();
    }

    public void hideRightAction() {
        hideRightText();
    }

    public void hideRightLabel() {
        hideRightText();
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, plus 0.5 gives 32 px.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5F);
    }
}
