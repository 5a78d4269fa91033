// Stand-in for BackgroundLibrary (com.noober.background, not served here): the app's layouts use
// BLImageView as a plain ImageView; its shape attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends android.widget.ImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
