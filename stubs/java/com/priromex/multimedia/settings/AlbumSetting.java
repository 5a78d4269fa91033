// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.settings;

import com.priromex.common.enums.MimeType;
import com.priromex.multimedia.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** What the album offers: the MIME types, filters, numbered checks, original-size option. */
public class AlbumSetting {
    final boolean mediaTypeExclusive;
    Set<MimeType> mimeTypes = MimeType.ofAll();
    final List<Filter> filters = new ArrayList<>();
    boolean countable;
    boolean originalEnable;
    int maxOriginalSize = Integer.MAX_VALUE;

    /** mediaTypeExclusive: pictures and videos may not be picked together. */
    public AlbumSetting(boolean mediaTypeExclusive) {
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public AlbumSetting countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public AlbumSetting addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public AlbumSetting originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    /** Largest original in MB. */
    public AlbumSetting maxOriginalSize(int maxOriginalSize) {
        this.maxOriginalSize = maxOriginalSize;
        return this;
    }
}
