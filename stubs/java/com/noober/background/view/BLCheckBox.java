// Stand-in for BackgroundLibrary (com.noober.background, not served here): the app's layouts use
// BLCheckBox as a plain CheckBox; its shape attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLCheckBox extends android.widget.CheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
