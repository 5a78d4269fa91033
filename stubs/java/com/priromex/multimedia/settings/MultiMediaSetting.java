// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.settings;

import android.app.Activity;
import android.content.Intent;

import com.priromex.common.entity.LocalMedia;
import com.priromex.common.enums.MimeType;

import java.util.ArrayList;
import java.util.Set;

/** Entry point of the picker. */
public final class MultiMediaSetting {
    public static final String EXTRA_RESULT = "extra_result_selection_local_media";
    final Activity activity;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    /** Settings for picking media of these types. */
    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(this, mimeTypes);
    }

    /** The media that the picker or the preview returned. */
    public static ArrayList<LocalMedia> obtainLocalMediaResult(Intent data) {
        ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(EXTRA_RESULT);
        return list != null ? list : new ArrayList<>();
    }
}
