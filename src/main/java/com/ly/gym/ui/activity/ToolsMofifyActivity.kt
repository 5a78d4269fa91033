/*
 * Builds the repair report screen. initView labels the branch with the venue name, caps the media
 * grid at 9 and installs the grid listener. Adding to the grid builds a GlobalSetting, stores it
 * and opens the picker through mediaPickLauncher. Tapping an item reuses that setting to open a
 * preview through previewLauncher. Both launchers send results to ToolsMediaResultCallback, told
 * apart by 0 or 1. Both are registered while the activity is constructed, even though
 * previewLauncher is declared below initView.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.vm.SuggestViewModel
import com.ly.gym.databinding.ActivityToolsModifyBinding
import com.priromex.common.entity.GridMedia
import com.priromex.common.enums.MimeType
import com.priromex.demo.configuration.GifSizeFilter
import com.priromex.demo.configuration.Glide4Engine
import com.priromex.gridview.apapter.GridAdapter
import com.priromex.gridview.listener.GridViewListener
import com.priromex.multimedia.settings.AlbumSetting
import com.priromex.multimedia.settings.CameraSetting
import com.priromex.multimedia.settings.GlobalSetting
import com.priromex.multimedia.settings.MultiMediaSetting
import com.priromex.multimedia.settings.RecorderSetting
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a

/**
 * Reports broken equipment through SuggestViewModel.feedback (type "repair"), using the same 9-item media
 * grid and picker setup as SuggestActivity but without a category list.
 */
class ToolsMofifyActivity : BaseActivity<SuggestViewModel, ActivityToolsModifyBinding>() {
    companion object {
        /**
         * Fills two argument slots of maxSelectablePerMediaType in onItemAdd.
         */
        private const val DEFAULT_CODE = 0

    }

    override fun isSwipeBackEnabled() = true

    // 多媒体选择配置
    private var globalSetting: GlobalSetting? = null

    /**
     * 媒体库返回
     */
    private val mediaPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ToolsMediaResultCallback(this, 0)
    )

    override val toolbarTitle: String
        get() = getString(R.string.tools_modify_title)

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        L().gridView.apply {
            allData
        }
        // When there is no venue, or it has no name, the label keeps its layout text.
        UserManager.getVenue()?.name?.let {
            L().tvBranchName.text = it
        }
        L().tvUpload.setOnClickListener(androidx.navigation.g(this, 9))
        // The 9 here matches the 9 handed to the picker in onItemAdd.
        L().gridView.setMaxMediaCount(null, 9, 0, 0)
        L().gridView.setGridViewListener(object : GridViewListener {
            // Runs on each add request and rebuilds the settings, so the grid's current
            // maxSelectable, selectedMediaType and count reach the picker each time.
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                maxSelectable: Int,
                selectedMediaType: Int,
                count: Int
            ) {
                // 配置cameraSetting
                val cameraSetting = CameraSetting().apply {
                    mimeTypeSet(MimeType.ofAll())
                }
                // The album accepts all mime types and numbers the picks. Its GifSizeFilter gets
                // 320, 320 and 5 * 1024 * 1024 = 5,242,880.
                val albumSetting = AlbumSetting(false)
                    .mimeTypeSet(MimeType.ofAll())
                    .countable(true)
                    .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .originalEnable(true)
                    .maxOriginalSize(10)
                val recorderSetting = RecorderSetting()
                // Stored in the field because onItemClick reads it, and this is the only place it
                // is written.
                globalSetting = MultiMediaSetting.from(this@ToolsMofifyActivity)
                    .choose(MimeType.ofAll())
                globalSetting?.albumSetting(albumSetting)
                globalSetting?.cameraSetting(cameraSetting)
                globalSetting?.imageEngine(Glide4Engine())
                    ?.maxSelectablePerMediaType(
                        null, 9, DEFAULT_CODE, DEFAULT_CODE, maxSelectable, selectedMediaType, count
                    )
                    ?.forResult(mediaPickLauncher)
            }

            override fun onItemClick(view: View, gridMedia: GridMedia) {
                // Until the first add has run, globalSetting is null and the tap does nothing.
                // Otherwise the preview starts at the item's index in allData.
                with(globalSetting) {
                    this?.openPreviewData(
                        this@ToolsMofifyActivity,
                        previewLauncher,
                        L().gridView.allData,
                        L().gridView.allData.indexOf(gridMedia),
                        L().gridView.isOperation()
                    )
                }
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                viewHolder: GridAdapter.PhotoViewHolder
            ) {
            }

            override fun onItemStartDownload(
                view: View,
                gridMedia: GridMedia,
                position: Int
            ): Boolean {
                return false
            }


            override fun onItemClose(gridMedia: GridMedia) {
            }
        })
    }

    /**
     * 预览返回
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ToolsMediaResultCallback(this, 1)
    )

}
