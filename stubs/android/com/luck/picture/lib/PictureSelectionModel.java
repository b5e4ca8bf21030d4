// Stand-in for PictureSelector's PictureSelectionModel: the gallery is a dialog listing the host's pictures (Pictures and DCIM), newest first.
package com.luck.picture.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int theme;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private boolean returnEmpty;
    private boolean compress;
    private int minimumCompressSize = 100;
    private List<LocalMedia> selection = new ArrayList<>();

    /**
     * The mimeType and theme are stored but never read. The list holds only image files, whatever
     * type openGallery asked for.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        this.returnEmpty = returnEmpty;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** In KB: smaller pictures are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    /** The pictures picked before, shown ticked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        this.selection = selection == null ? new ArrayList<>() : selection;
        return this;
    }

    // Looks of the library's own screens, which this picker doesn't have.
    public PictureSelectionModel isWeChatStyle(boolean b) { return this; }
    public PictureSelectionModel setLanguage(int language) { return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) { return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { return this; }
    public PictureSelectionModel isWithVideoImage(boolean b) { return this; }
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) { return this; }
    public PictureSelectionModel maxVideoSelectNum(int num) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel isOriginalImageControl(boolean b) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel enableCrop(boolean b) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel cutOutQuality(int quality) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }

    /** The host's pictures, newest first. */
    static List<File> hostPictures() {
        List<File> files = new ArrayList<>();
        // Only files placed directly in these two folders are listed, without the library's album
        // browsing or its media-store query.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] found = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (found != null) {
                for (File file : found) {
                    if (file.isFile() && PictureMimeType.ofFileName(file.getName()) != null) {
                        files.add(file);
                    }
                }
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    /** Opens the gallery; the ticked pictures (compressed if asked) go to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<File> files = hostPictures();
        String[] names = new String[files.size()];
        boolean[] checked = new boolean[files.size()];
        List<String> selected = new ArrayList<>();
        for (LocalMedia media : selection) {
            selected.add(media.getPath());
        }
        for (int i = 0; i < files.size(); i++) {
            names[i] = files.get(i).getName();
            checked[i] = selected.contains(files.get(i).getPath());
        }
        new AlertDialog.Builder(selector.activity)
                .setTitle(files.isEmpty() ? "没有图片" : "选择图片")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    int count = 0;
                    for (boolean c : checked) {
                        count += c ? 1 : 0;
                    }
                    if (isChecked && count > maxSelectNum) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(selector.activity, "你最多可以选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton("完成", (dialog, which) -> {
                    List<LocalMedia> result = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        if (checked[i]) {
                            result.add(media(files.get(i)));
                        }
                    }
                    if (result.size() < Math.max(minSelectNum, returnEmpty ? 0 : 1)) {
                        listener.onCancel();
                    } else {
                        listener.onResult(result);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    private LocalMedia media(File file) {
        LocalMedia media = new LocalMedia(file.getPath(), PictureMimeType.ofFileName(file.getName()), file.length());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            media.setAndroidQToPath(file.getPath());
        }
        // The real library finishes compressing before it hands back the result. Here Luban runs
        // asynchronously and this method returns at once, so onResult can get media whose
        // compressed flag and path are set later, or never if compression fails.
        if (compress) {
            Luban.with(selector.activity).load(file.getPath()).ignoreBy(minimumCompressSize)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressed) {
                            media.setCompressed(true);
                            media.setCompressPath(compressed.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
        return media;
    }

    /** Shows one picked picture full screen. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // The library's preview lets the user swipe through all the given media starting at
        // position. This stub shows only the one at position, and shows nothing if no image engine
        // was set.
        Dialog dialog = new Dialog(selector.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(selector.activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (imageEngine != null) {
            imageEngine.loadImage(selector.activity, medias.get(position).getPath(), image);
        }
        dialog.show();
    }

    /** Hands a video to the host's player. */
    public void externalPictureVideo(String path) {
        selector.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "video/*"));
    }
}
