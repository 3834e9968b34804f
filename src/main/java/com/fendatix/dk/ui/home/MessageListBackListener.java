/*
 * Handles the title bar back button on the message list: each click returns a result to the caller
 * and finishes the activity, held in a field set once in the constructor.
 */
package com.fendatix.dk.ui.home;

import android.content.Intent;
import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class MessageListBackListener implements TitleBackListener {

    MessageListBackListener(MessageListActivity messagelistactivity)
    {
        outer = messagelistactivity;
    }

    @Override
    public void onBackClick(View view)
    {
        // Always finishes with RESULT_OK (-1) and an empty intent. There is no other path.
        Intent intent = new Intent();
        outer.setResult(-1, intent);
        outer.finishActivity();
    }

    final MessageListActivity outer;
}
