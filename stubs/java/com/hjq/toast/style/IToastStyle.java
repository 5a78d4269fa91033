// Stand-in for the Toaster library (com.hjq.toast, not served here), written from the app's calls.
package com.hjq.toast.style;

/** Where a toast shows: gravity and offsets. */
public interface IToastStyle {
    int getGravity();

    int getYOffset();
}
