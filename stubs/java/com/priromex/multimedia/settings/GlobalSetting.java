// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.priromex.common.entity.LocalMedia;
import com.priromex.common.enums.MimeType;
import com.priromex.multimedia.MainActivity;
import com.priromex.multimedia.engine.ImageEngine;
import com.priromex.multimedia.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * One pick: types, album and camera settings, limits. There is no device gallery: the album is the
 * directory named by the system property gym.media (its files, by name), or empty.
 */
public final class GlobalSetting {
    /** The settings of the pick or preview in progress (the picker's screen reads them). */
    public static GlobalSetting current;

    private final MultiMediaSetting multiMediaSetting;
    private final Set<MimeType> mimeTypes;
    private AlbumSetting albumSetting;
    private CameraSetting cameraSetting;
    public ImageEngine imageEngine;
    private Integer maxSelectable;
    private int maxImage = Integer.MAX_VALUE;
    private int maxVideo = Integer.MAX_VALUE;
    private int alreadyImage;
    private int alreadyVideo;
    private int alreadyAudio;

    GlobalSetting(MultiMediaSetting multiMediaSetting, Set<MimeType> mimeTypes) {
        this.multiMediaSetting = multiMediaSetting;
        this.mimeTypes = mimeTypes;
    }

    public GlobalSetting albumSetting(AlbumSetting albumSetting) {
        this.albumSetting = albumSetting;
        return this;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        this.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /**
     * Limits: in all (null: the sum of the others), pictures, videos, audios; and how many pictures,
     * videos and audios are already chosen.
     */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, Integer maxImageSelectable,
            Integer maxVideoSelectable, Integer maxAudioSelectable,
            int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
        this.maxSelectable = maxSelectable;
        this.maxImage = maxImageSelectable != null ? maxImageSelectable : 0;
        this.maxVideo = maxVideoSelectable != null ? maxVideoSelectable : 0;
        this.alreadyImage = alreadyImageCount;
        this.alreadyVideo = alreadyVideoCount;
        this.alreadyAudio = alreadyAudioCount;
        return this;
    }

    /** Opens the picker; its result goes to the launcher. */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        current = this;
        launcher.launch(new Intent(multiMediaSetting.activity, MainActivity.class));
    }

    /** Opens the preview of list at position; it returns the list that is kept. */
    public void openPreviewData(Activity activity, ActivityResultLauncher<Intent> launcher,
            ArrayList<? extends LocalMedia> list, int position, boolean isOperation) {
        current = this;
        launcher.launch(MainActivity.previewIntent(activity, new ArrayList<LocalMedia>(list), position, isOperation));
    }

    /** The album's files that this pick may return, within the limits. */
    public ArrayList<LocalMedia> pick(Context context) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        String dir = System.getProperty("gym.media");
        File[] files = dir != null ? new File(dir).listFiles(File::isFile) : null;
        if (files == null) {
            return picked;
        }
        Arrays.sort(files);
        int images = Math.max(0, maxImage - alreadyImage);
        int videos = Math.max(0, maxVideo - alreadyVideo);
        int total = maxSelectable != null
                ? Math.max(0, maxSelectable - alreadyImage - alreadyVideo - alreadyAudio) : images + videos;
        for (File file : files) {
            MimeType type = MimeType.ofFileName(file.getName());
            if (type == null || !mimeTypes.contains(type) || picked.size() >= total
                    || (albumSetting != null && !albumSetting.mimeTypes.contains(type))
                    || (type.isImage() ? images : type.isVideo() ? videos : 0) <= 0) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), type.mimeTypeName, file.length());
            if (albumSetting != null && refused(context, albumSetting.filters, media)) {
                continue;
            }
            if (albumSetting != null && albumSetting.mediaTypeExclusive && !picked.isEmpty()
                    && picked.get(0).isVideo() != type.isVideo()) {
                continue;
            }
            picked.add(media);
            if (type.isImage()) {
                images--;
            } else {
                videos--;
            }
        }
        return picked;
    }

    private static boolean refused(Context context, List<Filter> filters, LocalMedia media) {
        for (Filter filter : filters) {
            if (filter.filter(context, media) != null) {
                return true;
            }
        }
        return false;
    }
}
