/*
 * Refresh callbacks for BaseListActivity's list. Pulling down resets pageIndex to 0 and reloads.
 * Pulling up either resets for a manual refresh, clearing the rows, or advances pageIndex. It then
 * loads that page, or, past the last page, posts NoMoreTask after two seconds.
 */
package com.fendatix.dk.app;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;



import java.util.ArrayList;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final BaseListActivity activity;

    PullRefreshListener(BaseListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(GlobalContext.getInstance(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // 显示最后更新的时间
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.pageIndex = 0;
        activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(GlobalContext.getInstance(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        //判断是否属于手动下拉状态
        if (refreshView.getState() == PullToRefreshBase.State.MANUAL_REFRESHING) {
            activity.pageIndex = 0;
            //移除所有的数据
            if (activity.adapter != null) {
                activity.adapter.replaceAll(new ArrayList());
            }
        } else {
            activity.pageIndex++;
        }
        // Pages are zero-based against pageBean's total. With a total of 3, pageIndex 2 still
        // loads and pageIndex 3 shows no-more. pageIndex keeps the value past the end, and each
        // further pull raises it again.
        if (activity.pageIndex > activity.pageBean.getTotal() - 1) {
            new Handler().postDelayed(new NoMoreTask(this), 2000);
        } else {
            activity.loadData();
        }
    }
}
