/*
 * A fragment that only inflates fragment_order_personal_list; it loads no data and sets no
 * listeners.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.dk.app.BaseFragment2;
import com.sgcc.evs.ego.R;

public class PersonalOrderFragment extends BaseFragment2 {


    public static PersonalOrderFragment newInstance() {
        PersonalOrderFragment fragment = new PersonalOrderFragment();
        // An empty Bundle is still attached, so getArguments() returns it rather than null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_order_personal_list, container, false);
        return root;
    }

}
