/*
 * Handles the title bar back button on the message detail screen: it reads the activity's
 * hasParent flag and either returns a result and finishes, or launches MainActivity through
 * createIntentWithTab.
 */
package com.fendatix.dk.ui.home;

import android.content.Intent;
import android.view.View;

import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.widget.TitleBackListener;

class MessageDetailBackListener implements TitleBackListener{


    MessageDetailBackListener(MessageDetailActivity messagedetailactivity)
    {
        outer = messagedetailactivity;
    }

    @Override
    public void onBackClick(View view)
    {
        // With a parent, finish with RESULT_OK (-1) and an empty intent. Otherwise open the main
        // screen at tab 3 without finishing here.
        if(outer.hasParent)
        {
            Intent intent = new Intent();
            outer.setResult(-1, intent);
            outer.finishActivity();
            return;
        } else
        {
            outer.startActivity(MainActivity.createIntentWithTab(3));
            return;
        }
    }

    /**
     * Set once in the constructor; hasParent is read from it at click time, so a change to the
     * flag after construction still takes effect.
     */
    final MessageDetailActivity outer;
}
