/*
 * Paged list of SpecialsOrderBean items. loadData fetches page pageIndex from OrderApi.getSpecials
 * on the io scheduler, drops responses that the host activity's checkResult rejects through
 * SpecialsOrderFunc, and passes the rest to SpecialsOrderSubscriber on the main thread. The list
 * reloads from page 0 in two cases: SpecialsOrderReceiver gets a non-empty order broadcast while
 * the fragment is resumed, or a returning activity reports RESULT_OK under either request code.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.SpecialsOrderBean;
import com.fendatix.dk.bean.SpecialsOrderResultBean;
import com.fendatix.dk.ui.adapter.SpecialsOrderAdapter;
import com.fendatix.common.api.ManagerFactory;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

public class SpecialsOrderFragment extends ListPageFragmentBase<SpecialsOrderBean> {

    /**
     * Request codes checked in onActivityResult; a RESULT_OK return under either code reloads the
     * list from page 0.
     */
    private static final int REQUEST_DETAIL = 1000;
    private static final int REQUEST_EDIT = 1001;

    /**
     * There is one receiver per fragment, so onResume and onPause register and unregister the same
     * object.
     */
    private SpecialsOrderReceiver receiver = new SpecialsOrderReceiver(this);

    public static SpecialsOrderFragment newInstance() {
        SpecialsOrderFragment fragment = new SpecialsOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_list, container, false);
        initViews(root, true);
        setEmptyImage(R.mipmap.icon_empty_order);
        setEmptyTextRes(R.string.list_empty_order);
        initListener();
        return root;
    }

    @Override
    public SuperAdapter createAdapter(List<SpecialsOrderBean> list) {
        return new SpecialsOrderAdapter(GlobalContext.getInstance(), list, R.layout.fragment_order_cab_list_item);
    }

    @Override
    public void loadData() {
        String token = GlobalContext.getInstance().getToken();
        // pageIndex is sent as a string cursor, so pageIndex 2 becomes "2".
        String cursor = String.valueOf(pageIndex);
        // filter sits before observeOn, so checkResult runs on the io thread and a response it
        // rejects never reaches the subscriber.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .getSpecials(token, cursor)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(SpecialsOrderFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SpecialsOrderSubscriber(this));
    }

    Boolean filterResult(SpecialsOrderResultBean result) {
        // Called from SpecialsOrderFunc off the main thread; a false result drops the response.
        return getHostActivity().checkResult(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the "hanloon.specialsorder" broadcast; onPause unregisters it.
        GlobalContext.getInstance().registerReceiver(receiver, new IntentFilter("hanloon.specialsorder"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // call must stay paired with the registration in onResume.
        GlobalContext.getInstance().unregisterReceiver(receiver);
    }

    public void initListener() {
        getListView().setOnItemClickListener(new SpecialsOrderItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getHostActivity();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Example: requestCode 1001 with RESULT_OK sets pageIndex to 0 and calls requestPage; any
        // other code leaves the switch with nothing changed.
        switch (requestCode) {
            case REQUEST_DETAIL:
            case REQUEST_EDIT:
                pageIndex = 0;
                requestPage();
                break;
        }
    }

}
