// Stand-in for the APK auto-installer library top.jalrenia.installerlibrary, which no registry
// serves. Hands the package to the system installer; the user confirms the install there.
package top.jalrenia.installerlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class AutoInstaller {

    public interface OnStateChangedListener {

        void onStart();

        void onComplete();

        /** The accessibility service that taps through the installer is off. */
        void onNeed2OpenService();
    }

    private final Context context;
    private OnStateChangedListener listener;

    private AutoInstaller(Context context) {
        this.context = context;
    }

    public static AutoInstaller getDefault(Context context) {
        return new AutoInstaller(context);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** apkPath is a file path or, as the app's server gives it, an address. */
    public void install(String apkPath) {
        listener.onStart();
        Uri uri = apkPath.startsWith("/") ? Uri.fromFile(new File(apkPath)) : Uri.parse(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.onComplete();
    }
}
