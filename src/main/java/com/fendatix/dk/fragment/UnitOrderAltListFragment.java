/*
 * Paged list of UnitOrderBean items shown with OrderPackAdapter. loadData fetches page pageIndex
 * from OrderApi.getUnitOrders with third argument "1" on the io scheduler, keeps only responses
 * that the host activity's checkResult accepts through UnitOrderAltFunc, and passes them to
 * UnitOrderAltSubscriber on the main thread. A tap opens a detail activity under requestCode, and
 * a RESULT_OK return under that code requests the page again.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.adapter.OrderPackAdapter;
import com.fendatix.common.api.ManagerFactory;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

public class UnitOrderAltListFragment extends ListPageFragmentBase<UnitOrderBean> {

    public static UnitOrderAltListFragment newInstance() {
        UnitOrderAltListFragment fragment = new UnitOrderAltListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * UnitOrderAltItemClickListener starts the detail activity with this code, and
     * onActivityResult matches against it.
     */
    final int requestCode = 101;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_list, container, false);
        initViews(root, true);
        setEmptyImage(R.mipmap.icon_empty_msg);
        setEmptyTextRes(R.string.list_empty_msg);
        initListener();
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // pageIndex is not reset to 0 before requestPage, unlike ApprovalPendingFragment.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // Reached only for code 101 with RESULT_OK. The requestCode parameter shadows the
            // field, which is why the test uses this.requestCode.
            requestPage();
        }
    }

    @Override
    public SuperAdapter<UnitOrderBean> createAdapter(List<UnitOrderBean> list) {
        return new OrderPackAdapter(GlobalContext.getInstance(), list, R.layout.fragment_order_list_item_new);
    }

    @Override
    public void loadData() {
        String token = GlobalContext.getInstance().getToken();
        // The cursor is pageIndex as text, so pageIndex 3 is sent as "3".
        String cursor = String.valueOf(pageIndex);
        // The third getUnitOrders argument is "1" here and "0" in UnitOrderListFragment. filter
        // comes before observeOn, so checkResult runs on the io thread.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .getUnitOrders(token, cursor, String.valueOf(1)).subscribeOn(rx.schedulers.Schedulers.io())
                .filter(UnitOrderAltFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UnitOrderAltSubscriber(this));
    }

    Boolean filterResult(UnitOrdersListResultBean result) {
        // Invoked through UnitOrderAltFunc on the io thread; a false result keeps the response
        // from reaching UnitOrderAltSubscriber.
        return getHostActivity().checkResult(result);
    }

    public void initListener() {
        getListView().setOnItemClickListener(new UnitOrderAltItemClickListener(this));
    }

}
