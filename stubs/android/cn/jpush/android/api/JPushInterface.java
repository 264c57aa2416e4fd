// Stand-in for the JPush (Jiguang) push SDK (the Android SDK is not served by any registry): only
// the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/** Push switch and alias of this device, kept in memory. */
public class JPushInterface {

    private static String alias;
    private static boolean pushStopped;

    private JPushInterface() {
    }

    /** Removes the alias; sequence only tells requests apart. */
    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
