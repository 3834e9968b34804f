package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.ui.home.MessageDetailActivity;

/**
 * Opens MessageDetailActivity for the tapped message and expects a result back.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageListFragment outer;

    MessageItemClickListener(MessageListFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageBean message = (MessageBean) parent.getAdapter().getItem(position);
        // The code must be MessageListFragment.REQUEST_CODE, or a RESULT_OK from the detail screen
        // will not trigger a reload.
        outer.startActivityForResult(MessageDetailActivity.newIntent(message, true), MessageListFragment.REQUEST_CODE);
    }
}
