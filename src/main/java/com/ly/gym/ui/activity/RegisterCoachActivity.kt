/*
 * Drives the apply-as-coach form: it seeds the city from the current location, wires the tappable
 * views, a photo grid, a video grid, a custom tag list and a feature-label flow layout, then asks
 * the view model for the coach record so a loaded coach can fill the form. Adding media goes
 * through requestMediaPermissions, which builds a MediaPickLauncher bound to one of the result
 * launchers registered as fields and hands it to the permission helper. Custom tags and selected
 * feature labels share one cap, maxTagCount, so every change to tags must be followed by
 * updateTagViews. The nested listener classes write dialog results back into the activity's fields
 * and views.
 */
package com.ly.gym.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.featuregroup.a_2
import com.drake.spannable.SpanUtilsKt
import com.drake.spannable.movement.ClickableMovementMethod
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.OnBottomMenuButtonClickListener
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionUtils
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.data.vm.RegisterCoachViewModel
import com.ly.gym.databinding.ActivityRegisterCoachBinding
import com.ly.gym.ui.adapter.AddTagAdapter
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import com.priromex.common.entity.GridMedia
import com.priromex.gridview.apapter.GridAdapter
import com.priromex.gridview.listener.GridViewListener
import com.priromex.multimedia.settings.GlobalSetting
import com.zhy.view.flowlayout.TagAdapter
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt

/**
 * 申请成为教练页面
 */
class RegisterCoachActivity :
    BaseActivity<RegisterCoachViewModel, ActivityRegisterCoachBinding>() {

    override fun isSwipeBackEnabled() = true

    override val toolbarTitle: String
        get() = getString(R.string.apply_coach_plat)

    /**
     * 城市弹窗
     */
    lateinit var cityPopWindow: ProvinceCityPopupWindow

    var coach: Coach? = null

    /**
     * The header image URL: first the loaded coach's, then each uploaded one.
     */
    var headerImg: String? = null
    var province = ""
    var city = ""
    var provinceCode: String? = null
    var cityCode: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The popup's province and city are passed straight on to AdapterSetupAction with case 1.
        cityPopWindow = ProvinceCityPopupWindow(this) { province, city ->
            AdapterSetupAction(this, 1)(province, city)
        }

        // With no current location, province and city stay empty strings and the city label keeps
        // its layout text; the codes stay null either way.
        Constants.currentLocation?.run {
            this@RegisterCoachActivity.province = this.province
            this@RegisterCoachActivity.city = this.city
            L().tvLocationCity.text = this.city
        }

        // All six views share one listener class, told apart only by the case number passed as the
        // second argument.
        L().imgHead.setOnClickListener(RegisterCoachClickListener(this, 0))
        L().tvLocationCity.setOnClickListener(RegisterCoachClickListener(this, 1))
        L().tvGym.setOnClickListener(RegisterCoachClickListener(this, 2))
        L().tvSex.setOnClickListener(RegisterCoachClickListener(this, 3))
        L().tvUpload.setOnClickListener(RegisterCoachClickListener(this, 4))
        L().tvAddTag.setOnClickListener(RegisterCoachClickListener(this, 5))

        L().rvPic.setMaxMediaCount(null, 5, 0, 0)
        L().rvPic.setGridViewListener(object : GridViewListener {
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                photoSize: Int,
                videoDuration: Int,
                videoSize: Int
            ) {    //请求权限
                // The photo grid asks for up to 5 photos and no videos, and its result comes back
                // through picPickLauncher.
                requestMediaPermissions(
                    5,
                    0,
                    photoSize,
                    videoDuration,
                    videoSize,
                    picPickLauncher
                )
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                photoViewHolder: GridAdapter.PhotoViewHolder
            ) {
            }

            override fun onItemStartDownload(
                view: View,
                gridMedia: GridMedia,
                position: Int
            ): Boolean {
                return false
            }

            // Preview opens at the tapped item's position in the grid's full list; while
            // globalSetting is null the tap does nothing.
            override fun onItemClick(view: View, gridMedia: GridMedia) {
                //跳转到预览界面
                globalSetting?.openPreviewData(
                    this@RegisterCoachActivity,
                    picPreviewLauncher,
                    L().rvPic.allData,
                    L().rvPic.allData.indexOf(gridMedia),
                    L().rvPic.isOperation
                )
            }

            override fun onItemClose(gridMedia: GridMedia) {
            }
        })
        L().rvVideo.setMaxMediaCount(null, 0, 5, 0)
        L().rvVideo.setGridViewListener(object : GridViewListener {
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                photoSize: Int,
                videoDuration: Int,
                videoSize: Int
            ) {    //请求权限
                // Mirror of the photo grid: up to 5 videos, no photos, result through
                // videoPickLauncher.
                requestMediaPermissions(
                    0,
                    5,
                    photoSize,
                    videoDuration,
                    videoSize,
                    videoPickLauncher
                )
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                photoViewHolder: GridAdapter.PhotoViewHolder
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
                //跳转到预览界面
                globalSetting?.openPreviewData(
                    this@RegisterCoachActivity,
                    videoPreviewLauncher,
                    L().rvVideo.allData,
                    L().rvVideo.allData.indexOf(gridMedia),
                    L().rvVideo.isOperation
                )
            }

            override fun onItemClose(gridMedia: GridMedia) {
            }
        })

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = 0
        flexboxLayoutManager.flexWrap = 1
        L().rvAddTag.layoutManager = flexboxLayoutManager
        // Removing a tag frees a feature-label slot, so the cap is recomputed.
        tagAdapter = AddTagAdapter(tags, ErrorToastAndBindDispatcher(11), RegisterCoachCallback(this, 2))
        L().rvAddTag.adapter = tagAdapter

        val labels = Constants.featureLabels

        // Each feature label is inflated from item_tag2 with the flow layout as parent but not
        // attached, so the view gets the layout's params without being added twice.
        val mAdapter = object : TagAdapter<String>(labels) {
            override fun a(t: Any?): TextView {
                val tv = layoutInflater
                    .inflate(
                        R.layout.item_tag2, L().idFlowlayout, false
                    ) as TextView

                tv.text = t as String?
                return tv
            }
        }

        L().idFlowlayout.setAdapter(mAdapter)
        // Runs after the adapter is set; with no custom tags yet the flow layout allows 4 - 0 = 4
        // selections.
        updateTagViews()

        ClickExtKt.b(arrayOf(L().agreementTv, L().agreement)) { RegisterCoachCallback(this, 0)(it) }

        // The second assignment to the text is built from the text set here, so these two
        // assignments must stay in this order.
        L().agreementTv.text = getString(R.string.look_protocol_check, b(R.string.be_coach_protocal))
        L().agreementTv.movementMethod = ClickableMovementMethod.b()
        L().agreementTv.text = SpanUtilsKt.a(
            TextViewExtKt.b(L().agreementTv),
            b(R.string.be_coach_protocal),
            RegisterCoachCallback(this, 1)
        )

        // On success the loaded coach fills the form; an error is only toasted.
        vm.a(CommonRequest(3)).a(this, RegisterCoachCallback(this, 10))
    }

    fun updateTagViews() {
        // The flow layout may only take the slots custom tags leave free: with 3 tags it allows 4
        // - 3 = 1 selected label.
        L().idFlowlayout.setMaxSelectCount(maxTagCount - tags.size)
    }

    lateinit var tagAdapter: AddTagAdapter
    /**
     * Index 0 is male and 1 is female, matching coach sex and selectedMessageIndex.
     */
    @Suppress("UNCHECKED_CAST")
    val pickerItems = lazy { a_2(this, 11)() as Array<String> }
    /**
     * Starts at 0 before the sex menu is ever used.
     */
    var selectedMessageIndex: Int = 0

    var globalSetting: GlobalSetting? = null

    /** The coach's venues as loaded; cleared once gyms are picked from the menu. */
    var selectedList: List<Venue2>? = null

    val TAG = "RegisterCoachActivity"
    /**
     * Launchers are registered as field initializers so they exist before the activity starts;
     * each one routes to its own case of RegisterCoachMediaResultCallback.
     */
    val generalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterCoachMediaResultCallback(this, 0))
    private val picPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterCoachMediaResultCallback(this, 1))
    private val picPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterCoachMediaResultCallback(this, 2))
    private val videoPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterCoachMediaResultCallback(this, 3))
    private val videoPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterCoachMediaResultCallback(this, 4))

    /**
     * 请求相册权限
     */
    fun requestMediaPermissions(
        maxPhotoCount: Int,
        maxVideoCount: Int,
        MaxPhotoSize: Int,
        VideoDuration: Int,
        VideoSize: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Carries the count and size limits together with the launcher that will receive the
        // picked media.
        val mediaPickLauncher = MediaPickLauncher(
            activity = this,
            maxPhotoCount = maxPhotoCount,
            maxVideoCount = maxVideoCount,
            maxPhotoSize = MaxPhotoSize,
            maxVideoDuration = VideoDuration,
            maxVideoSize = VideoSize,
            activityResultLauncher = activityResultLauncher
        )


        val rationale = PermissionUtils.getString2(R.string.permission_reason_storage, this)

        // 根据API级别决定请求哪些权限
        val permissions = mutableListOf<String>()
        // On API 33 and up the media read permissions are asked for, below API 29 write storage is
        // asked for, and on API 29 to 32 the array passed on is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        EasyPermissionHelper.requestPermissions(this, rationale, permissions.toTypedArray(), mediaPickLauncher)
    }

    /**
     * The cap counts custom tags and selected feature labels together.
     */
    val maxTagCount = 4
    val tags = ArrayList<Tag>()
    /** The venues last offered in the gym menu, in menu order. */
    val defaultTags = ArrayList<Venue>()


    /**
     * Indices picked in the gym menu, written by GymMenuSelectListener; null until a pick is made.
     */
    var selectedIndices: IntArray? = null
    private var selectedText: String? = null

    class GymMenuSelectListener(val activity: RegisterCoachActivity) :
        OnMenuItemSelectListener<BottomMenu>() {
        override fun onMultiItemSelect(
            baseDialog: BottomMenu,
            text: Array<out CharSequence>,
            index: IntArray
        ) {
            // The text is rebuilt on every selection change with a leading space per item, so
            // picks "A" and "B" give " A B".
            activity.selectedText = ""
            activity.selectedIndices = null
            text.forEach { activity.selectedText += " $it" }
            activity.selectedIndices = index
        }
    }

    class GymMenuButtonListener(val activity: RegisterCoachActivity) :
        OnBottomMenuButtonClickListener<BottomMenu> {
        override fun onClick(baseDialog: BottomMenu?, v: View?): Boolean {
            activity.selectedList = null
            // Shows the text from the last selection callback; if none fired, the earlier value,
            // possibly null, stays.
            activity.L().tvGym.text = activity.selectedText
            return false
        }
    }

    class TagInputButtonListener(val activity: RegisterCoachActivity) :
        OnInputDialogButtonClickListener<InputDialog> {

        override fun onClick(
            baseDialog: InputDialog?,
            v: View?,
            text: String?
        ): Boolean {
            // Blank input is rejected before any tag is created.
            if (text != null && text.isEmpty()) return false

            val tag = Tag(text!!)

            // Refuses when selected labels plus tags already reach the cap: 2 selected labels and
            // 2 tags make 4, which is not below 4, so a toast is shown and nothing is added.
            if (activity.L().idFlowlayout.selectedList.size + activity.tags.size >= activity.maxTagCount) {
                Toaster.c(b(R.string.hint_more_max_count))
                return false
            }

            activity.tags.add(tag)
            // The cap is recomputed before the list is notified, so the flow layout never allows
            // more labels than the free slots.
            activity.updateTagViews()
            // The tag was appended, so the new row is the last index, and the list scrolls to it.
            activity.tagAdapter.notifyItemInserted(activity.tags.size - 1)
            activity.L().rvAddTag.smoothScrollToPosition(activity.tags.size - 1)
            return false
        }
    }

    class MessageMenuSelectListener(val activity: RegisterCoachActivity) :
        OnMenuItemSelectListener<MessageMenu?>() {
        override fun onOneItemSelect(dialog: MessageMenu?, text: CharSequence?, index: Int, select: Boolean) {
            // The index is stored before it is used to read the matching menu item into the sex
            // field.
            activity.selectedMessageIndex = index
            activity.L().tvSex.setText(activity.pickerItems.value[activity.selectedMessageIndex])
        }
    }

    class MessageMenuButtonListener() :
        OnMenuButtonClickListener<MessageMenu?> {
        override fun a(baseDialog: MessageMenu?): Boolean {
            // Returns false for every button.
            return false
        }
    }
}
