// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.common.entity;

import android.os.Parcel;

/** An item of the media grid: a picked local file, or a server file given by its url. */
public class GridMedia extends LocalMedia {
    public String url;

    public GridMedia(LocalMedia media) {
        super(media.path, media.mimeType, media.size);
        id = media.id;
    }

    public GridMedia(String url, String mimeType) {
        super(null, mimeType, 0);
        this.url = url;
    }

    protected GridMedia(Parcel in) {
        super(in);
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    /** The same item as media (the picker and preview keep the ids). */
    public boolean equalsLocalMedia(LocalMedia media) {
        return media != null && media.id == id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }

    public static final Creator<GridMedia> CREATOR = new Creator<GridMedia>() {
        @Override
        public GridMedia createFromParcel(Parcel in) {
            return new GridMedia(in);
        }

        @Override
        public GridMedia[] newArray(int size) {
            return new GridMedia[size];
        }
    };
}
