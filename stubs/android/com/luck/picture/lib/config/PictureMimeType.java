// Stand-in for PictureSelector's PictureMimeType.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    /** 1 image, 2 video, 3 audio, by the mime type's first part. */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return 2;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    /** The image mime type of a file name, or null when it names no image. */
    public static String ofFileName(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".gif")) return "image/gif";
        return null;
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
