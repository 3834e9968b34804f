/*
 * Forwards each list tap to OrderBussinessIndexFragment.onOrderItemClick with all four AdapterView
 * arguments unchanged; of() is the only way to build one.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

final class OrderBussinessIndexItemClickListener implements AdapterView.OnItemClickListener {

    private final OrderBussinessIndexFragment fragment;

    private OrderBussinessIndexItemClickListener(OrderBussinessIndexFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener of(OrderBussinessIndexFragment fragment) {
        return new OrderBussinessIndexItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No item lookup happens here, so the fragment decides what the tapped position means.
        fragment.onOrderItemClick(parent,view,position,id);
    }
}
