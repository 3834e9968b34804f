// Stand-in for Android-PullToRefresh 2.1.1 (com.handmark.pulltorefresh.library.PullToRefreshBase),
// which no registry serves. A vertical layout: loading label, the refreshable view, loading label.
// Pulling down is not emulated by touch: setRefreshing starts it. Pulling up is emulated by the
// subclass (scrolling on at the end of the list).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Both pull directions are always on. The library instead has a Mode enum and setMode to turn
 * directions on or off.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerLabel;
    private final TextView footerLabel;
    private final LoadingLabels labels = new LoadingLabels();
    private State state = State.RESET;
    /**
     * Only OnRefreshListener2 can be set here. The library also accepts the single-method
     * OnRefreshListener.
     */
    private OnRefreshListener2<T> refreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLabel = createLabel(context);
        refreshableView = createRefreshableView(context, attrs);
        footerLabel = createLabel(context);
        addView(headerLabel);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLabel);
    }

    private static TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(android.view.Gravity.CENTER);
        label.setPadding(0, 16, 0, 16);
        label.setVisibility(GONE);
        return label;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return labels;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Starts a refresh from the top, as if pulled down, unless one is running. */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            startRefresh(State.MANUAL_REFRESHING, headerLabel);
            if (refreshListener != null) {
                refreshListener.onPullDownToRefresh(this);
            }
        }
    }

    /** Starts a refresh from the bottom, as if pulled up, unless one is running. */
    protected final void pullUpToRefresh() {
        if (!isRefreshing()) {
            startRefresh(State.REFRESHING, footerLabel);
            if (refreshListener != null) {
                refreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private void startRefresh(State newState, TextView label) {
        state = newState;
        label.setText(labels.text());
        // The label always shows the fixed loading text plus the last-updated label, since no
        // refreshing label can be set.
        label.setVisibility(VISIBLE);
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            state = State.RESET;
            headerLabel.setVisibility(GONE);
            footerLabel.setVisibility(GONE);
        }
    }

    /** The pull label is kept for a pull gesture, which this stand-in does not show. */
    private static final class LoadingLabels implements ILoadingLayout {
        private CharSequence lastUpdated;
        private CharSequence pull;

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdated = label;
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            pull = pullLabel;
        }

        CharSequence text() {
            return lastUpdated == null ? "正在加载…" : "正在加载…\n" + lastUpdated;
        }
    }
}
