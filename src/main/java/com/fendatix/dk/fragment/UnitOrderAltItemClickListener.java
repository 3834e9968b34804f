/*
 * Opens OrderBussinessDetailActivity for the tapped UnitOrderBean, started from
 * UnitOrderAltListFragment with its requestCode of 101 so that its onActivityResult can reload on
 * RESULT_OK.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.home.OrderBussinessDetailActivity;

class UnitOrderAltItemClickListener implements AdapterView.OnItemClickListener {

    final UnitOrderAltListFragment fragment;

    UnitOrderAltItemClickListener(UnitOrderAltListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UnitOrderBean data = (UnitOrderBean) parent.getAdapter().getItem(position);

        // A null item at the tapped position opens nothing.
        if(data!=null) {
            fragment.startActivityForResult(OrderBussinessDetailActivity.newIntent(data), fragment.requestCode);
        }
    }
}
