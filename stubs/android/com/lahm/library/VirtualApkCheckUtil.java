// Stand-in for the EasyProtector library's clone-app check (com.lahm.library), which no registry serves: the member the app calls.
package com.lahm.library;

import android.content.Context;

/** Tells whether the app runs inside a cloning container, from where its private files live. */
public class VirtualApkCheckUtil {
    private static final VirtualApkCheckUtil INSTANCE = new VirtualApkCheckUtil();

    public interface VirtualCheckCallback {
        void findSuspect();
    }

    public static VirtualApkCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * True when the files directory is not under a folder named after the app's own package, as a
     * container that runs several copies of an app keeps them elsewhere.
     */
    public boolean checkByPrivateFilePath(Context context, VirtualCheckCallback callback) {
        boolean suspect = !context.getFilesDir().getPath().contains("/" + context.getPackageName());
        if (suspect && callback != null) {
            callback.findSuspect();
        }
        return suspect;
    }
}
