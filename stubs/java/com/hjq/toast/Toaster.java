// Stand-in for the Toaster library (com.hjq.toast, not served here), written from the app's calls:
// init(app), show(text | string id) and its short forms c(text) and b(id), and the style field c.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

public final class Toaster {
    private static Application application;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The current style; init sets a bottom-centred one. */
    public static IToastStyle c;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
        c = new IToastStyle() {
            @Override
            public int getGravity() {
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            @Override
            public int getYOffset() {
                return 0;
            }
        };
    }

    public static void show(CharSequence text) {
        if (application == null || text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            if (c != null) {
                toast.setGravity(c.getGravity(), 0, c.getYOffset());
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    public static void show(int id) {
        if (application != null) {
            show(application.getString(id));
        }
    }

    public static void c(CharSequence text) {
        show(text);
    }

    public static void b(int id) {
        show(id);
    }
}
