// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.demo.configuration;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.priromex.common.entity.LocalMedia;
import com.priromex.multimedia.filter.Filter;

/** Refuses GIFs smaller than minWidth x minHeight or larger than maxSize bytes. */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public String filter(Context context, LocalMedia media) {
        if (!"image/gif".equals(media.mimeType)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(media.getAvailablePath(), options);
        if (options.outWidth < minWidth || options.outHeight < minHeight || media.size > maxSize) {
            return "GIF must be at least " + minWidth + "x" + minHeight + " and at most " + maxSize / (1024 * 1024) + " MB";
        }
        return null;
    }
}
