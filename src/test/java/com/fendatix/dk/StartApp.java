/*
 * Starts the app the way a launcher would: it takes the launch intent from the package manager,
 * builds that activity through to resumed, and prints the server URL, the Application class and
 * every visible text view on the screen.
 */
package com.fendatix.dk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): the stub server, GlobalContext from the manifest, then the
 * manifest's launcher activity brought to resumed, as a phone starts the app; prints the screen.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named in the launch intent is loaded and checked to be an Activity so
        // Robolectric can build it; any other class throws ClassCastException.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the printed screen is the
        // resumed one.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("server: " + server.getBaseUrl() + "  application: " + app.getClass().getName());
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not visible hides its whole subtree, so the method returns before
        // visiting children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText() + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent, so the output is a flat list rather than a tree.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
