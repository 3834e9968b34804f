/*
 * Timer tick: each run decrements the activity's countdown and sends empty message 0 to its
 * handler.
 */
package com.fendatix.dk.ui.login;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
  final MessageVaildActivity activity;

  CountdownTask(MessageVaildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.countdown--;
    this.activity.handler.sendEmptyMessage(0);
  }
}
