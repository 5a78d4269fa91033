/*
 * Collects a suggestion. initView lists six categories, caps the text at 300 characters with a
 * live counter, and connects a media grid to a picker. Adding to the grid builds a GlobalSetting,
 * stores it and opens the picker through mediaPickLauncher. Tapping an item reuses that stored
 * setting to open a preview through previewLauncher. Both launchers hand results to
 * SuggestResultCallback, told apart by 0 or 1. Both are property initializers, so they register
 * while the activity is constructed, before it starts, as registerForActivityResult requires, even
 * though previewLauncher is declared below initView.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.Utils
import com.ly.gym.data.model.bean.Category
import com.ly.gym.data.vm.SuggestViewModel
import com.ly.gym.databinding.ActivitySuggentBinding
import com.ly.gym.ui.adapter.SuggestCategoryAdapter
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
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 建议
 */
class SuggestActivity : BaseActivity<SuggestViewModel, ActivitySuggentBinding>() {
    companion object {
        /**
         * Fills two argument slots of maxSelectablePerMediaType in onItemAdd.
         */
        private const val DEFAULT_CODE = 0


    }

    override fun isSwipeBackEnabled() = true

    lateinit var categoryAdapter: SuggestCategoryAdapter

    // 多媒体选择配置
    private var globalSetting: GlobalSetting? = null

    /**
     * 媒体库返回
     */
    private val mediaPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SuggestResultCallback(this, 0)
    )

    override val toolbarTitle: String
        get() = getString(R.string.upload_suggest)

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        // Ids run 0 to 5, and only the first entry starts with its flag set to true; each type
        // string travels with its category.
        val item = mutableListOf<Category>(
            Category(0, b(R.string.soft_fun), true, type = "software_function"),
            Category(1, b(R.string.gym_service), false, type = "venue_service"),
            Category(2, b(R.string.add_tools), false, type = "equipment"),
            Category(3, b(R.string.discount), false, type = "promotion"),
            Category(4, b(R.string.experience_improvement), false, type = "experience"),
            Category(5, b(R.string.complaint), false, type = "complaint")
        )
        categoryAdapter = SuggestCategoryAdapter()
        categoryAdapter.submitList(item)
        // Tablets get a FlexboxLayoutManager that wraps items by width. Other devices get four
        // columns, so the six categories fill one row of four and a second row of two.
        val layoutManager =
            if (Utils.isPad(this)) FlexboxLayoutManager(this)
            else GridLayoutManager(this, 4)
        L().rv.apply {
            setLayoutManager(layoutManager)
            adapter = categoryAdapter
        }

        // When there is no venue, or it has no name, the label keeps its layout text.
        UserManager.getVenue()?.name?.let {
            L().tvBranchName.text = it
        }
        L().gridView.apply {
            allData
        }
        L().tvUpload.setOnClickListener(androidx.navigation.g(this, 8))
        L().edtSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. Once the length passes 300, the text is
                // cut to its first 300 characters; for example, a paste that reaches 350 leaves
                // 300.
                val currentLength = L().edtSuggest.text.length
                // 检查是否超过限制
                if (currentLength > 300) {
                    // 截取到限制长度
                    val limitedText = L().edtSuggest.text.subSequence(0, 300).toString()
                    // setText fires this watcher again, but at exactly 300 the cut is skipped and
                    // only the counter refreshes.
                    L().edtSuggest.setText(limitedText)
                }
                // Shows the current length against the cap, for example "42/300".
                L().tvCount.text = "${L().edtSuggest.text.length}/300"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The 9 here matches the 9 handed to the picker in onItemAdd.
        L().gridView.setMaxMediaCount(null, 9, 0, 0)
        L().gridView.setGridViewListener(object : GridViewListener {
            // Runs on each add request and rebuilds the camera and album settings, so the
            // maxSelectable, selectedMediaType and count values from the grid reach the picker new
            // each time.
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
                // Kept in the field because onItemClick needs it, and this is the only place it is
                // set.
                globalSetting = MultiMediaSetting.from(this@SuggestActivity)
                    .choose(MimeType.ofAll())
                globalSetting?.albumSetting(albumSetting)
                globalSetting?.cameraSetting(cameraSetting)
                globalSetting?.imageEngine(Glide4Engine())
                    ?.maxSelectablePerMediaType(
                        null, 9, DEFAULT_CODE, DEFAULT_CODE, maxSelectable, selectedMediaType, count
                    )
                    ?.forResult(mediaPickLauncher)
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


            override fun onItemClick(view: View, gridMedia: GridMedia) {
                // Until the first add has run, globalSetting is null and the tap does nothing.
                // Otherwise the preview opens on the item's position in allData, found with
                // indexOf.
                with(globalSetting) {
                    this?.openPreviewData(
                        this@SuggestActivity,
                        previewLauncher,
                        L().gridView.allData,
                        L().gridView.allData.indexOf(gridMedia),
                        L().gridView.isOperation()
                    )
                }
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
        SuggestResultCallback(this, 1)
    )

}
