// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.filter;

import android.content.Context;

import com.priromex.common.entity.LocalMedia;

/** Decides whether a file may be picked. */
public abstract class Filter {
    /** Why media cannot be picked, or null when it can. */
    public abstract String filter(Context context, LocalMedia media);
}
