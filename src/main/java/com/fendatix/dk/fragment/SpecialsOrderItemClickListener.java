/*
 * Click handler for SpecialsOrderFragment's list that reads the tapped SpecialsOrderBean back from
 * the adapter by its position.
 */
package com.fendatix.dk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fendatix.dk.bean.SpecialsOrderBean;

class SpecialsOrderItemClickListener implements AdapterView.OnItemClickListener {

    final SpecialsOrderFragment fragment;

    SpecialsOrderItemClickListener(SpecialsOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the adapter's item at that position to be a SpecialsOrderBean.
        SpecialsOrderBean data = (SpecialsOrderBean) parent.getAdapter().getItem(position);
        switch (data.getStatus()) {
            default:
                return;
        }
    }
}
