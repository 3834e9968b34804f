/*
 * Opens OrderBussinessDetailActivity for the tapped UnitOrderBean, started from
 * UnitOrderListFragment with its requestCode so that the fragment's onActivityResult sees the
 * result.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.home.OrderBussinessDetailActivity;

class UnitOrderItemClickListener implements AdapterView.OnItemClickListener {

    final UnitOrderListFragment fragment;

    UnitOrderItemClickListener(UnitOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UnitOrderBean data = (UnitOrderBean) parent.getAdapter().getItem(position);
        // A null item at the tapped position starts nothing.
        if(data!=null) {
            fragment.startActivityForResult(OrderBussinessDetailActivity.newIntent(data), fragment.requestCode);
        }
    }
}
