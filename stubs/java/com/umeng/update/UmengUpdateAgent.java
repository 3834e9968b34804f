// Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent), which no registry serves.
// Update service: answers "no update" unless a test offers a newer version with setOfferedUpdate.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    static final int STATUS_HAS_UPDATE = 0;
    static final int STATUS_NO_UPDATE = 1;
    static final int BUTTON_UPDATE = 5;
    static final int BUTTON_NOT_NOW = 7;

    private static UmengUpdateListener updateListener;
    private static UmengDialogButtonListener dialogListener;
    private static String offeredVersion;
    private static String offeredPath;

    /** Test hook: the version and package the next checks offer; a null version offers none. */
    public static void setOfferedUpdate(String version, String path) {
        offeredVersion = version;
        offeredPath = path;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    /** The check answers on any network, so this has nothing to change. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    /** Only whole packages are offered. */
    public static void setDeltaUpdate(boolean delta) {
    }

    /** No download notification is shown. */
    public static void setRichNotification(boolean rich) {
    }

    /**
     * Answers on the main thread, so a listener set right after this call still gets it. Without
     * an update listener an offered update shows the update dialog.
     */
    public static void forceUpdate(final Context context) {
        // Any non-null offered version counts as an update, whatever version is installed, and no
        // time-out status ever comes back; the SDK instead asks Umeng's service, which compares
        // versions.
        final UpdateResponse response = offeredVersion == null ? null
                : new UpdateResponse(offeredVersion, offeredPath);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onUpdateReturned(response != null ? STATUS_HAS_UPDATE : STATUS_NO_UPDATE, response);
                } else if (response != null) {
                    showUpdateDialog(context, response);
                }
            }
        });
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        // The SDK's dialog also offers to ignore the version and reports that choice to the dialog
        // listener; this dialog offers only update and not now.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.version)
                .setPositiveButton("立即更新", new DialogButton(context, response, BUTTON_UPDATE))
                .setNegativeButton("以后再说", new DialogButton(context, response, BUTTON_NOT_NOW))
                .show();
    }

    /** "Update" opens the package address; both buttons report to the dialog listener. */
    static final class DialogButton implements DialogInterface.OnClickListener {
        private final Context context;
        private final UpdateResponse response;
        private final int status;

        DialogButton(Context context, UpdateResponse response, int status) {
            this.context = context;
            this.response = response;
            this.status = status;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (status == BUTTON_UPDATE && response.path != null) {
                // The SDK downloads the package itself when update is pressed; this stub only
                // hands the address to an app that can view it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.path));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            if (dialogListener != null) {
                dialogListener.onClick(status);
            }
        }
    }
}
