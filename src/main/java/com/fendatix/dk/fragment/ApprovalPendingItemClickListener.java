/*
 * Forwards list taps, with the AdapterView arguments unchanged, to
 * ApprovalPendingFragment.openDetail.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ApprovalPendingItemClickListener implements AdapterView.OnItemClickListener{

    private final ApprovalPendingFragment fragment;

    /**
     * The constructor is private, so of() is the only way to build one, and it returns the plain
     * OnItemClickListener type.
     */
    private ApprovalPendingItemClickListener(ApprovalPendingFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener of(ApprovalPendingFragment fragment) {
        return new ApprovalPendingItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openDetail(parent, view, position, id);
    }
}
