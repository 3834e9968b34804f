/*
 * Handles taps on InvoiceAltListFragment's list. The tapped row's item is read from the adapter by
 * position and, when present, opened in the invoice detail screen through the fragment.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.InvoiceResult;
import com.fendatix.dk.ui.user.InvoiceDetailActivity;

class InvoiceAltItemClickListener implements AdapterView.OnItemClickListener {
    final InvoiceAltListFragment outer;

    InvoiceAltItemClickListener(InvoiceAltListFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InvoiceResult result = (InvoiceResult) parent.getAdapter().getItem(position);
        // A null item opens nothing.
        if(result != null) {
            outer.startActivity(InvoiceDetailActivity.createIntent(result));
        }

    }
}
