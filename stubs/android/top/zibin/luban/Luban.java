// Stand-in for Luban's image compression library (top.zibin.luban), which no registry serves: compresses one image to JPEG.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Luban.with(context).load(path).ignoreBy(kb).setCompressListener(l).launch(): a file no larger
 * than ignoreBy kilobytes is handed back as it is; a larger one is re-encoded as a JPEG in the
 * cache directory, halving its size until it fits. Runs on the calling thread.
 */
public class Luban {
    private final Context context;
    private String path;
    private int ignoreBy = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreBy = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        try {
            listener.onSuccess(compress());
        } catch (IOException | RuntimeException e) {
            listener.onError(e);
        }
    }

    private File compress() throws IOException {
        File source = new File(path == null ? "" : path);
        if (!source.isFile()) {
            throw new IOException("no image at " + path);
        }
        if (source.length() <= ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        do {
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            options.inSampleSize *= 2;
        } while (out.length() > ignoreBy * 1024L && options.inSampleSize <= 64);
        return out;
    }
}
