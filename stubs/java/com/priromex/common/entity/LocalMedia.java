// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

/** A media file on this device. */
public class LocalMedia implements Parcelable {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public long id;
    public String path;
    public String mimeType;
    public long size;

    public LocalMedia(String path, String mimeType, long size) {
        this.id = NEXT_ID.getAndIncrement();
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
    }

    /** The file's path, "" for media that is only on the server. */
    public String getAvailablePath() {
        return path != null ? path : "";
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
