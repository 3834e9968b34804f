/*
 * Finishes the operate-tab switch once the person-orders response arrives on the main thread. It
 * stores the result on MainActivity, replaces the slot-4 fragment in fragmentArray with the one to
 * show, and commits, through showFragment, the transaction that onTabSelected began. An error only
 * shows a network toast.
 */
package com.fendatix.dk.ui.activity;

import android.support.v4.app.FragmentTransaction;

import rx.Observer;

import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.fragment.OperateFragment;
import com.fendatix.dk.fragment.OperateOrderListFragment;
import com.sgcc.evs.ego.R;

class OperateOrdersObserver implements Observer {
	final MainActivity activity;
	final FragmentTransaction transaction;

	OperateOrdersObserver(MainActivity mainActivity, FragmentTransaction fragmentTransaction) {
		this.activity = mainActivity;
		this.transaction = fragmentTransaction;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable th) {
		this.activity.toastL(R.string.error_network);
	}

	@Override
	public void onNext(Object obj) {
		handleResult((UnitOrdersListResultBean) obj);
	}

	/**
	 * A list of exactly one order opens OperateFragment for that order. A null result, null data,
	 * or a list with zero or several orders falls to a new OperateOrderListFragment. For example,
	 * one order gives OperateFragment and three orders give the list fragment.
	 */
	public void handleResult(UnitOrdersListResultBean unitOrdersListResultBean) {
		this.activity.ordersResult = unitOrdersListResultBean;
		if (activity.fragmentArray.get(4).isAdded()) {
			transaction.remove(activity.fragmentArray.get(4));
		}
		if (activity.ordersResult != null
				&& activity.ordersResult.getData() != null
				&& this.activity.ordersResult.getData().getList().size() == 1) {
			OperateFragment instance = OperateFragment
					.newInstance(this.activity.ordersResult
							.getData().getList().get(0));
			if (!instance.isAdded()) {
				transaction.add(R.id.tab_content, instance);
			}
			// Both branches fill slot 4, whose earlier fragment was removed above, so the next
			// showFragment hides whichever view was shown last.
			this.activity.fragmentArray.append(4, instance);
			this.activity.showFragment(this.transaction, instance);
		} else {
			OperateOrderListFragment orderListFragment = OperateOrderListFragment.newInstance();
			if (!orderListFragment.isAdded()) {
				transaction.add(R.id.tab_content, orderListFragment);
			}
			this.activity.fragmentArray.append(4, orderListFragment);
			this.activity.showFragment(this.transaction, orderListFragment);
		}
	}
}
