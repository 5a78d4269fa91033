// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads pictures into views for the picker's screens. */
public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, String path);
}
