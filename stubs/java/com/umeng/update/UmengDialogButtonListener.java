// Stand-in for the Umeng update SDK (com.umeng.update.UmengDialogButtonListener), which no
// registry serves. Receives the update dialog's button: 5 update, 7 not now.
package com.umeng.update;

public interface UmengDialogButtonListener {

    void onClick(int status);
}
