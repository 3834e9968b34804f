// Stand-in for the JPush SDK (cn.jpush.android.api.BasicPushNotificationBuilder), which no
// registry serves. Holds the look of push notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    /**
     * The context is ignored and nothing here reads these fields, whereas JPush uses them to style
     * the notifications it posts.
     */
    public BasicPushNotificationBuilder(Context context) {
    }
}
