/*
 * Base for fragments that show a paged list with pull-to-refresh and switch between the list, an
 * empty placeholder and a network-error placeholder. initViews binds views and listeners; a pull
 * down resets pageIndex to 0, a pull up advances it, and both go through requestPage, which checks
 * the network and calls the subclass's loadData. The subclass answers with showData, showEmpty,
 * showNetworkError or showLoadError, each ending the refresh animation. pageIndex, pageBean and
 * adapter are the state these calls share.
 */
package com.fendatix.dk.app;

import android.os.Handler;
import android.support.annotation.CallSuper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatix.dk.bean.PageBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPageFragmentBase<T> extends BaseFragment2 {
    /**
     * Bound in initViews; every method here that touches a view assumes initViews has already run.
     */
    PullToRefreshListView listView;
    /**
     * 网络错误
     */
    private RelativeLayout networkErrorLayout;
    /**
     * 数据为空
     */
    private RelativeLayout emptyLayout;

    /**
     * 空页面
     */
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * Stays null until the first page-0 result reaches showData; the placeholder methods test it
     * to tell whether any data has been shown yet.
     */
    public SuperAdapter<T> adapter;


    /**
     * 分页信息Bean
     */
    public PageBean pageBean;

    /**
     * Zero-based page being requested: 0 makes showData replace the list, higher values make it
     * append.
     */
    public int pageIndex = 0;

    /**
     * Overrides must call super, since this binds every view and listener the other methods use.
     */
    @CallSuper
    public void initViews(View rootView, boolean isCreateView) {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.base_pull_refresh_list);
        networkErrorLayout = (RelativeLayout) rootView.findViewById(R.id.layout_network_error);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_img);
        emptyText = (TextView) rootView.findViewById(R.id.empty_text);

        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPage();
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                String label = DateUtils.formatDateTime(
                        GlobalContext.getInstance(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // A pull down always restarts from the first page, so the next showData replaces
                // the contents.
                pageIndex = 0;
                requestPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                String label = DateUtils.formatDateTime(
                        GlobalContext.getInstance(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                pullToRefreshBase.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
                // Update the LastUpdatedLabel
                pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // MANUAL_REFRESHING means the refresh was started from code, not by a pull; that
                // case reloads from page 0 and empties the adapter instead of paging on.
                if (pullToRefreshBase.getState() == PullToRefreshBase.State.MANUAL_REFRESHING) {
                    pageIndex = 0;
                    if (adapter != null) {
                        adapter.replaceAll(new ArrayList<T>());
                    }
                } else {
                    pageIndex += 1;
                }
                // Valid pages run from 0 to total - 1. With total 3 and pageIndex 2, a pull up
                // makes it 3; 3 > 2, so no request is sent and a "no more" toast follows.
                if (pageIndex > pageBean.getTotal() - 1) {
                    // Runs one second later on a Handler of the current UI thread; the host is
                    // checked again because the fragment may have been detached meanwhile.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getBaseActivity() != null) {
                                getBaseActivity().toastS(R.string.app_noMore);
                            }
                            listView.onRefreshComplete();
                        }
                    }, 1000);
                } else {
                    requestPage();
                }
            }
        });
        // Only a fresh view creation starts the automatic first refresh.
        if (isCreateView) {
            autoRefresh();
        }
    }

    /**
     * Puts the list into the library's MANUAL_REFRESHING state, which onPullUpToRefresh tests for.
     */
    void setRefreshing() {
        listView.setRefreshing(true);
    }

    /**
     * 自动刷新列表
     */
    public void autoRefresh() {
        //首次自动刷新
        listView.postDelayed(StartRefreshTask.create(this), 500);
    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        // Once rows are shown, a failure keeps them on screen; the placeholder appears only before
        // any data.
        listView.onRefreshComplete();
        if (adapter == null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示列表为空的占位页面
     */
    public void showEmpty() {
        listView.onRefreshComplete();
        if (adapter == null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示刷新失败
     */
    public void showLoadError(Throwable e) {
        if (getBaseActivity() != null) {
            getBaseActivity().toastS(R.string.error_network);
        }
        // Undoes the pull-up advance so the next pull up asks for the same page: failing on page 2
        // sets pageIndex to 1, and the next pull up requests 2 again. It never goes below 0.
        if (pageIndex > 0) {
            pageIndex -= 1;
        }
        listView.onRefreshComplete();
        if (adapter == null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新数据
     */
    public void showData(List<T> data) {
        if (networkErrorLayout.isShown()) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        // First result creates and attaches the adapter; later page-0 results replace its
        // contents. An empty list then gets the empty placeholder as its empty view.
        if (pageIndex == 0) {
            if (adapter != null) {
                adapter.replaceAll(data);
            }
            if (adapter == null) {
                adapter = createAdapter(data);
                listView.setAdapter(adapter);
            }
            if (adapter.getAllData().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setEmptyView(emptyLayout);
            }
        } else {
            // Later pages append to the existing adapter.
            emptyLayout.setVisibility(View.GONE);
            adapter.addAll(data);
        }
    }

    /**
     * 创建Adapter适配器去刷新list数据列表
     */
    public abstract SuperAdapter<T> createAdapter(List<T> data);

    /**
     * Entry point of every load; it does nothing while the host is not a DkBaseFragmentActivity.
     */
    public void requestPage() {
        if (getBaseActivity() != null) {
            if (getBaseActivity().isNetworkAvailable()) {
                loadData();
            } else {
                // Offline: the same placeholder and page-rollback rules as showLoadError, but
                // without a toast; the refresh ends one second later.
                if (adapter == null) {
                    networkErrorLayout.setVisibility(View.VISIBLE);
                }
                if (pageIndex > 0) {
                    pageIndex -= 1;
                }
                //停止刷新
                new Handler().postDelayed(StopRefreshTask.create(this), 1000);
            }
        }
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    void stopRefreshing() {
        listView.onRefreshComplete();
    }

    public PullToRefreshListView getListView() {
        return listView;
    }

    public RelativeLayout getEmptyLayout() {
        return emptyLayout;
    }

    /**
     * These placeholder setters work only after initViews has bound the views.
     */
    public void setEmptyImage(int id) {
        emptyImage.setImageResource(id);
    }

    public void setEmptyText(String str) {
        emptyText.setText(str);
    }

    public void setEmptyTextRes(int id) {
        emptyText.setText(id);
    }
}
