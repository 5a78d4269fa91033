// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.demo.configuration;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priromex.multimedia.engine.ImageEngine;

/** Loads pictures with Glide. */
public class Glide4Engine implements ImageEngine {
    @Override
    public void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).fitCenter().into(imageView);
    }
}
