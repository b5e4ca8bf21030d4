// Stand-in for Luban's image compression library (top.zibin.luban), which no registry serves: its listener.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
