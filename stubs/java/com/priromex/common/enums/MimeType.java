// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.common.enums;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/** The kinds of media the picker knows, by MIME type and file extensions. */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    AVI("video/avi", "avi"),
    AAC("audio/aac", "aac"),
    MP3("audio/mpeg", "mp3");

    public final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    /** The type of a file name by its extension, or null. */
    public static MimeType ofFileName(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (MimeType type : values()) {
            for (String e : type.extensions) {
                if (e.equals(ext)) {
                    return type;
                }
            }
        }
        return null;
    }

    public boolean isImage() {
        return mimeTypeName.startsWith("image");
    }

    public boolean isVideo() {
        return mimeTypeName.startsWith("video");
    }
}
