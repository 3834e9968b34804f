/*
 * Base for paged list screens built on a pull-to-refresh list. onInitData binds the list, the
 * network-error view and the empty view, then installs PullRefreshListener, which sets pageIndex
 * and calls loadData. loadData calls the subclass's fetchData when the network is up, and the
 * subclass reports back through onDataLoaded or onLoadError. Page 0 replaces or creates the
 * adapter; later pages append to it. Subclasses must set a layout holding these view ids before
 * super.onInitData runs, and must fill pageBean before the user pulls up.
 */
package com.fendatix.dk.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatix.dk.bean.PageBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

/**
 * 基本的列表页面
 */
public abstract class BaseListActivity<T> extends DkBaseActivity {

    PullToRefreshListView listView;

    public SuperAdapter<T> adapter;

    /**
     * Zero-based page counter shared with PullRefreshListener. At 0 the next result replaces the
     * list; at any higher value it is appended.
     */
    public int pageIndex = 0;

    public PageBean pageBean;

    private RelativeLayout networkErrorLayout;

    private RelativeLayout emptyLayout;

    private TextView emptyText;

    private ImageView emptyImage;

    @Override
    public void onInitData(Bundle bundle) {
        super.onInitData(bundle);
        listView = (PullToRefreshListView) findViewById(R.id.base_pull_refresh_list);
        networkErrorLayout = (RelativeLayout) findViewById(R.id.layout_network_error);

        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyImage = (ImageView) findViewById(R.id.empty_img);
        emptyText = (TextView) findViewById(R.id.empty_text);
        // Tapping the network-error view calls onTokenExpired, which in DkBaseActivity clears the
        // stored token and opens the login screen.
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTokenExpired();
            }
        });
        listView.setOnRefreshListener(new PullRefreshListener(this));
    }

    public abstract SuperAdapter<T> createAdapter(List<T> data);

    public void showLoadingState(){
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // The empty and error views are hidden first so that only the refresh header shows. The
        // list's own refresh is then started after 500 ms instead of loading directly.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setRefreshing();
            }
        }, 500);
    }


    /**
     * Ends the refresh. With no adapter, no page has ever been delivered, so the error view is
     * shown instead of a blank list.
     */
    public void onLoadFinished2() {
        listView.onRefreshComplete();
        if (adapter == null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onLoadError(Throwable ex) {
        toastS(R.string.error_network);
        listView.onRefreshComplete();
        if (adapter == null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides a visible error view first. For page 0, an existing adapter gets all its rows
     * replaced; on the first call an adapter is created and attached instead. An empty page 0 then
     * shows the empty view. Later pages append rows and hide the empty view. Example: page 0 with
     * 0 rows shows the empty view, and a following page 1 with 10 rows hides it and lists those
     * 10.
     */
    public void onDataLoaded(List<T> data) {

        if (networkErrorLayout.isShown()) {
            networkErrorLayout.setVisibility(View.GONE);
        }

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
            emptyLayout.setVisibility(View.GONE);
            adapter.addAll(data);
        }

    }


    public abstract void fetchData();

    /**
     * Without network, no fetch happens. The error view appears if nothing was ever loaded, and
     * the refresh header is closed after one second so the pull gesture still ends.
     */
    public void loadData() {
        if (isNetworkAvailable()) {
            fetchData();
        } else {
            if (adapter == null) {
                networkErrorLayout.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 1000);
        }
    }

    public PullToRefreshListView getListView() {
        return listView;
    }

    public RelativeLayout getEmptyLayout() {
        return emptyLayout;
    }

    /**
     * 设置默认布局的图片
     *
     * @param resId 图片资源id
     */
    public void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
    }
    /**
     * 设置默认布局的文字
     *
     * @param text 文字内容
     */
    public void setEmptyText(String text) {
        emptyText.setText(text);
    }
    /**
     * 设置默认布局的文字
     *
     * @param resId 文字资源id
     */
    public void setEmptyTextRes(int resId) {
        emptyText.setText(resId);
    }

}
