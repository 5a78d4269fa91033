// Stand-in for DialogX 0.0.50's DialogScrollView (served DialogX 0.0.49 calls it
// BottomDialogScrollView): the scroll view of the dialog layouts, as 0.0.49's one.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

public class DialogScrollView extends BottomDialogScrollView {
    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
