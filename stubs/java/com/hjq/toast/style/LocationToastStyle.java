// Stand-in for the Toaster library (com.hjq.toast, not served here), written from the app's calls.
package com.hjq.toast.style;

/** Keeps the wrapped style's gravity and moves the toast by a vertical offset in pixels. */
public class LocationToastStyle implements IToastStyle {
    private final IToastStyle style;
    private final int yOffset;

    public LocationToastStyle(IToastStyle style, int yOffset) {
        this.style = style;
        this.yOffset = yOffset;
    }

    @Override
    public int getGravity() {
        return style == null ? android.view.Gravity.BOTTOM : style.getGravity();
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
