// Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateListener), which no registry
// serves. Receives the answer of an update check: status 0 has update, 1 no update, 3 time out.
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
