// Stand-in for JPush's client SDK (cn.jpush.android.api), a push service that can't be had here: the members the app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

/** Connects to no push service; it keeps the tags the app sets. */
public class JPushInterface {
    private static Set<String> tags;

    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName());
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags;
    }
}
