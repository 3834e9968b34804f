/*
 * Opens ApprovalDetailActivity for the tapped UnitOrderBean in ApprovalUnpassedFragment's list. It
 * starts the activity through the fragment, so the result returns to that fragment.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.home.ApprovalDetailActivity;

class ApprovalHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final ApprovalUnpassedFragment fragment;

    ApprovalHistoryItemClickListener(ApprovalUnpassedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row is read back from the adapter by position and cast, so the adapter must
        // hold UnitOrderBean items.
        UnitOrderBean item = (UnitOrderBean) parent.getAdapter().getItem(position);
        // Code 1000 matches ApprovalPendingFragment.REQUEST_DETAIL. The result goes to
        // ApprovalUnpassedFragment.onActivityResult.
        fragment.startActivityForResult(ApprovalDetailActivity.createIntent(item, true), ApprovalUnpassedFragment.REQUEST_CODE);
    }
}
