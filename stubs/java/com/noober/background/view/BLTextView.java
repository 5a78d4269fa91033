// Stand-in for BackgroundLibrary (com.noober.background, not served here): the app's layouts use
// BLTextView as a plain TextView; its shape attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends android.widget.TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
