// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.priromex.common.entity.LocalMedia;
import com.priromex.multimedia.settings.GlobalSetting;
import com.priromex.multimedia.settings.MultiMediaSetting;

import java.util.ArrayList;

/**
 * The picker's screen. Picking returns at once what the album (GlobalSetting.pick) offers, as
 * RESULT_OK, or RESULT_CANCELED when it offers nothing. Preview shows the picture at the position
 * until Back, then returns the list it was given.
 */
public class MainActivity extends Activity {
    private static final String EXTRA_PREVIEW = "extra_preview";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_OPERATION = "extra_operation";

    public static Intent previewIntent(Context context, ArrayList<LocalMedia> list, int position, boolean isOperation) {
        return new Intent(context, MainActivity.class)
                .putParcelableArrayListExtra(EXTRA_PREVIEW, list)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_OPERATION, isOperation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSetting setting = GlobalSetting.current;
        ArrayList<LocalMedia> preview = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW);
        if (preview != null) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT, preview));
            int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
            ImageView image = new ImageView(this);
            image.setBackgroundColor(Color.BLACK);
            setContentView(image);
            if (setting != null && setting.imageEngine != null && position >= 0 && position < preview.size()) {
                LocalMedia media = preview.get(position);
                String path = media.getAvailablePath();
                if (path.isEmpty() && media instanceof com.priromex.common.entity.GridMedia) {
                    path = ((com.priromex.common.entity.GridMedia) media).url;
                }
                setting.imageEngine.loadImage(this, image, path);
            }
            return;
        }
        ArrayList<LocalMedia> picked = setting != null ? setting.pick(this) : new ArrayList<>();
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT, picked));
        }
        finish();
    }
}
