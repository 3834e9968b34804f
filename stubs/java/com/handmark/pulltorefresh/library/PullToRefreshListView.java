// Stand-in for Android-PullToRefresh 2.1.1
// (com.handmark.pulltorefresh.library.PullToRefreshListView), which no registry serves. A ListView
// under PullToRefreshBase; scrolling on once its last item shows counts as pulling up.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The ListView is built without attrs, so XML attributes meant for the inner list are
        // dropped. The library passes them on to the list it creates.
        ListView listView = new ListView(context);
        // An ordinary scroll while the last item is visible starts the pull-up. The library needs
        // the user to drag past the end of the list.
        listView.setOnScrollListener(new EndScrollListener());
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** The list keeps its own scroll listener for pulling up and passes every event on to this one. */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    private AbsListView.OnScrollListener scrollListener;

    /** Pulls up when the user scrolls (or keeps scrolling) while the last item is visible. */
    final class EndScrollListener implements AbsListView.OnScrollListener {
        private boolean scrolling;
        private boolean lastItemVisible;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            scrolling = scrollState != SCROLL_STATE_IDLE;
            pullUpAtEnd();
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
            pullUpAtEnd();
            if (scrollListener != null) {
                scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        private void pullUpAtEnd() {
            if (scrolling && lastItemVisible) {
                pullUpToRefresh();
            }
        }
    }
}
