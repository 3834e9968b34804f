/*
 * Switches MyOrderActivity between its unit and personal order lists. Each click takes the
 * matching fragment from the activity's fragments list by tab index and adds it to tab_content if
 * it is not attached yet. It then updates btnUnit and btnPerson and passes the open transaction to
 * showTab before the commit. The fragments list must already hold the right fragment types at
 * TAB_UNIT and TAB_PERSONAL, or the casts fail.
 */
package com.fendatix.dk.ui.mine;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.fendatix.dk.fragment.UnitOrderListFragment;
import com.fendatix.dk.fragment.UnitOrderAltListFragment;
import com.sgcc.evs.ego.R;

/**
 * Tab switcher. It adds the chosen fragment on first use, sets both radio states by hand, then
 * shows that fragment.
 */
class MyOrderTabClickListener implements View.OnClickListener {
  final MyOrderActivity activity;

  MyOrderTabClickListener(MyOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // One transaction per click. It is committed even for an unknown id, in which case it is
    // empty.
    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
  switch (view.getId()) {
  case R.id.tab_message_approval:
  // The cast requires the TAB_UNIT slot to hold a UnitOrderAltListFragment; any other type throws
  // ClassCastException.
  UnitOrderAltListFragment fg1 = (UnitOrderAltListFragment) activity.fragments.get(MyOrderActivity.TAB_UNIT);
  // The isAdded check stops the same instance from being added twice. The class-name tag lets the
  // fragment manager find the fragment by tag later.
  if (!fg1.isAdded()) ft.add(R.id.tab_content, fg1, fg1.getClass().getName());
                            // Both buttons are set explicitly, so exactly one tab appears checked.
                            activity.btnUnit.setChecked(true);
                             activity.btnPerson.setChecked(false);
                             // showTab receives the open transaction, so whatever it changes is
                             // committed together with the add above, in the single commit below.
                             activity.showTab(ft, fg1);
                             break;
                        case R.id.tab_message_system:
                             // Same pattern for the personal tab: the TAB_PERSONAL slot must hold
                             // a UnitOrderListFragment, and the radio states are the reverse of
                             // the unit case.
                             UnitOrderListFragment fg = (UnitOrderListFragment) activity.fragments.get(MyOrderActivity.TAB_PERSONAL);
                             if (!fg.isAdded()) ft.add(R.id.tab_content, fg, fg.getClass().getName());
                             activity.btnUnit.setChecked(false);
                             activity.btnPerson.setChecked(true);
                             activity.showTab(ft, fg);
                             break;
                        default:
                             break;
                     }
                     ft.commit();
                }
}
