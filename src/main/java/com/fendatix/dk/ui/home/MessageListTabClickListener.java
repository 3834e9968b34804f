/*
 * Switches the message list activity between its approval, broadcast and system tabs. A click
 * opens a fragment transaction, picks the fragment for the clicked id from the activity's
 * fragments list, adds it to tab_content under its class name if not yet added, sets the three
 * buttons' checked states, and lets showTab change visibility inside that same transaction before
 * it is committed.
 */
package com.fendatix.dk.ui.home;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.fendatix.dk.fragment.MessageBroadcastFragment;
import com.fendatix.dk.fragment.MessageListFragment;
import com.fendatix.dk.fragment.MessageSystemFragment;
import com.sgcc.evs.ego.R;

/**
 * One listener serves all three radio buttons and dispatches on the view id.
 */
class MessageListTabClickListener implements View.OnClickListener {

    MessageListTabClickListener(MessageListActivity messagelistactivity)
    {
        outer = messagelistactivity;
    }

    @Override
    public void onClick(View view)
    {
        // A transaction is begun on every click and committed at the end. For an unknown id it is
        // committed empty.
        FragmentTransaction fragmenttransaction = outer.getSupportFragmentManager().beginTransaction();
        switch(view.getId())
        {
        case R.id.tab_message_approval:
        {
            // Index 0 is TAB_APPROVAL, 2 is TAB_BROADCAST and 1 is TAB_SYSTEM. These must stay in
            // line with the constants.
            MessageListFragment messagelistfragment = (MessageListFragment)outer.fragments.get(0);
            // Added on first selection only. Later clicks just hide and show.
            if(!messagelistfragment.isAdded())
                fragmenttransaction.add(R.id.tab_content, messagelistfragment, messagelistfragment.getClass().getName());
            // Checked states are set by hand so that exactly one button is checked.
            outer.btnApproval.setChecked(true);
            outer.btnBroadcast.setChecked(false);
            outer.btnSystem.setChecked(false);
            outer.showTab(fragmenttransaction, messagelistfragment);
            break;
        }
        case R.id.tab_message_broadcast:
        {
            // The cast needs slot 2 to hold a MessageBroadcastFragment; any other type throws
            // ClassCastException here.
            MessageBroadcastFragment messagebroadcastfragment = (MessageBroadcastFragment)outer.fragments.get(2);
            if(!messagebroadcastfragment.isAdded())
                fragmenttransaction.add(R.id.tab_content, messagebroadcastfragment, messagebroadcastfragment.getClass().getName());
            // Here showTab runs before the checked states are set, unlike the other two cases;
            // both steps still fall inside the same uncommitted transaction.
            outer.showTab(fragmenttransaction, messagebroadcastfragment);
            outer.btnApproval.setChecked(false);
            outer.btnBroadcast.setChecked(true);
            outer.btnSystem.setChecked(false);
            break;
        }
        case R.id.tab_message_system:
        {
            // Slot 1 must hold a MessageSystemFragment for this cast to succeed.
            MessageSystemFragment messagesystemfragment = (MessageSystemFragment)outer.fragments.get(1);
            if(!messagesystemfragment.isAdded())
                fragmenttransaction.add(R.id.tab_content, messagesystemfragment, messagesystemfragment.getClass().getName());
            outer.btnApproval.setChecked(false);
            outer.btnBroadcast.setChecked(false);
            outer.btnSystem.setChecked(true);
            outer.showTab(fragmenttransaction, messagesystemfragment);
            break;
        }
        default:
            break;
        }
        // commit schedules the add and the showTab changes together, so they take effect as one
        // step rather than at once.
        fragmenttransaction.commit();
    }

    /**
     * The activity whose fragments list, buttons and fragment manager every click uses; set once
     * in the constructor.
     */
    final MessageListActivity outer;

}
