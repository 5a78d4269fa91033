// Stand-in for MMKV (its AAR needs libmmkv.so, which runs only on a device): the app only calls
// initialize(context), which makes and returns MMKV's root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
