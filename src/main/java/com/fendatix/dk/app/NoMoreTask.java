/*
 * Runnable that PullRefreshListener posts when the user pulls past the last page. It shows a
 * no-more toast and closes the list's refresh header.
 */
package com.fendatix.dk.app;

import com.sgcc.evs.ego.R;

class NoMoreTask implements Runnable {

    final PullRefreshListener listener;

    NoMoreTask(PullRefreshListener listener){
        this.listener=listener;
    }

    @Override
    public void run() {
        listener.activity.toastS(R.string.app_noMore);
        listener.activity.listView.onRefreshComplete();
    }
}
