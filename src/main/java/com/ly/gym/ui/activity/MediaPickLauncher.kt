/*
 * Builds the media picker setup once a permission request reports its outcome; as a
 * Function1<Boolean, Unit>, an instance can be passed wherever a (Boolean) -> Unit callback is
 * expected. When access is granted, it stores a new MultiMediaSetting in the activity's
 * globalSetting, applies camera and album settings that accept all MIME types, Glide4Engine and
 * the limits given to the constructor, then starts it through activityResultLauncher.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.priromex.common.enums.MimeType
import com.priromex.demo.configuration.GifSizeFilter
import com.priromex.demo.configuration.Glide4Engine
import com.priromex.multimedia.settings.AlbumSetting
import com.priromex.multimedia.settings.CameraSetting
import com.priromex.multimedia.settings.MultiMediaSetting
import com.priromex.multimedia.settings.RecorderSetting

/**
 * 媒体选择启动器.
 */
class MediaPickLauncher(
    val activity: RegisterCoachActivity,
    val maxPhotoCount: Int,
    val maxVideoCount: Int,
    val maxPhotoSize: Int,
    val maxVideoSize: Int,
    val maxVideoDuration: Int,
    val activityResultLauncher: ActivityResultLauncher<Intent>
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        // A denied result does nothing and leaves globalSetting as it was.
        if (granted) {
            val cameraSetting = CameraSetting()
            cameraSetting.mimeTypeSet(MimeType.ofAll())

            // GifSizeFilter receives 320, 320 and 5 * (1 shl 20), which is 5,242,880.
            val albumSetting = AlbumSetting(false)
                .mimeTypeSet(MimeType.ofAll())
                .countable(true)
                .addFilter(GifSizeFilter(320, 320, 5 * (1 shl 20)))
                .originalEnable(true)
                .maxOriginalSize(5)

            val recorderSetting = RecorderSetting()

            activity.globalSetting = MultiMediaSetting.from(activity)
                .choose(MimeType.ofAll())
            activity.globalSetting?.albumSetting(albumSetting)
            activity.globalSetting?.cameraSetting(cameraSetting)
            activity.globalSetting?.imageEngine(Glide4Engine())
                ?.maxSelectablePerMediaType(null, maxPhotoCount, maxVideoCount, 0, maxPhotoSize, maxVideoSize, maxVideoDuration)
                ?.forResult(activityResultLauncher)
        }
    }
}
