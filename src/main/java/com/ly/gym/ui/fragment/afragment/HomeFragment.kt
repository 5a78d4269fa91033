/*
 * Drives the gym home screen. It feeds user, venue and location LiveData, and a pull-to-refresh
 * block, into HomeFragmentLambda handlers. Most clicks go through numbered HomeClickListener
 * instances, and card taps in a horizontal list open a purchase agreement dialog. Venue
 * advertisements are shown one at a time by showAdvertisementDialog, which walks the
 * advertisements list from currentAdIndex. startDownload fetches an APK through DownloadManager
 * and registers a receiver that opens the installer when that download completes; onDestroy
 * unregisters it.
 */
package com.ly.gym.ui.fragment.afragment

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DialogUtils
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.Notification
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.bean.VenueResponse
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.data.vm.HomeViewModel
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.databinding.DialogAdvertisementBinding
import com.ly.gym.databinding.FragmentHomeBinding
import com.ly.gym.ui.adapter.ProductAdapter
import com.ly.gym.ui.dialog.VerifyCouponDialog
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.f
import java.io.File

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * initView sets this once, to true when UserManager holds no venue.
     */
    var needLogin = false
    /**
     * Ads in display order; showAdvertisementDialog reads the entry at currentAdIndex.
     */
    var advertisements: List<Notification> = emptyList()
    var paramMap: HashMap<String, List<Notification>>? = null
    /**
     * Position of the next ad to consider; skipShow entries are passed by incrementing it, and at
     * or past the list size no dialog appears.
     */
    var currentAdIndex = 0
    /**
     * Stays -1 until startDownload enqueues a request; the completion receiver reacts only to a
     * broadcast carrying this id.
     */
    private var downloadId = -1L
    /**
     * Read by the receiver when the broadcast arrives, so it must still name the file
     * startDownload wrote.
     */
    private var apkFileName = "app_update.apk"
    /**
     * Holds only the receiver from the latest startDownload call, kept so onDestroy can unregister
     * it.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    lateinit var cardAdapter: ProductAdapter
    var venueResponse: VenueResponse? = null
    /**
     * Target of scan results in onActivityResult; while it is null, a returned scan is dropped.
     */
    var couponDialog: VerifyCouponDialog? = null
    var statusView: TextView? = null
    var priceView: TextView? = null
    var countView: TextView? = null
    val logTag = "HomeFragment"

    var isInitialized = true
    // True until the first venue data arrives; that load checks for an app update first.
    var firstLoad = true
    // File name of the update download started by HomeFragmentLambda(1).
    var appVersion = ""
    var isPageVisible = true // 公共变量，默认为true
    var locationName = ""
    var locationAddress = ""

    override fun initView(savedInstanceState: Bundle?) {
        needLogin = UserManager.getVenue() == null
        // These observers are bound to viewLifecycleOwner, so they stop with the view. The same
        // class is built with 0 for user, 4 for venue and 8 for location updates.
        UserManager.observeUser(viewLifecycleOwner, HomeFragmentLambda(this, 0))
        UserManager.observeGym(viewLifecycleOwner, HomeFragmentLambda(this, 4))
        // A new HomeFragmentLambda with code 8 is built for each location emission and called with
        // the new value.
        Constants.locationLiveData.observe(viewLifecycleOwner) { HomeFragmentLambda(this, 8)(it) }

        mBinding.refresh.f {
            // A refresh replays the venue handler (code 4) with the venue LiveData's current
            // value, which may be null.
            HomeFragmentLambda(this, 4)(UserManager.venueLiveData.value)
        }

        // Only pull-down refresh applies; load-more is turned off.
        mBinding.refresh.setEnableLoadMore(false)

        // clickProductItem is passed by reference, so each card tap calls back into this fragment.
        cardAdapter = ProductAdapter(::clickProductItem)
        mBinding.rvCardCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.rvCardCategory.adapter = cardAdapter
        mBinding.btnVerifyCoupon.setOnClickListener(HomeClickListener(this, 6))
        mBinding.imgSwitchBranch.setOnClickListener(HomeClickListener(this, 2))
        mBinding.llBranchNameTop.setOnClickListener(HomeClickListener(this, 4))
        mBinding.rlLink.setOnClickListener(HomeClickListener(this, 8))
        mBinding.llOnlinePhone.setOnClickListener(HomeClickListener(this, 9))
        mBinding.llConcatService.setOnClickListener(HomeClickListener(this, 10))
        mBinding.rlLocationGuidance.setOnClickListener(HomeClickListener(this, 1))
        // These three views are found by id through the root rather than through binding fields;
        // an id absent from the layout yields null and this call throws.
        mBinding.root.findViewById<View>(R.id.rlVipMore).setOnClickListener(HomeClickListener(this, 0))
        mBinding.root.findViewById<View>(R.id.tvGymEquipment).setOnClickListener(HomeClickListener(this, 3))
        mBinding.root.findViewById<View>(R.id.tvLocationGuide).setOnClickListener(HomeClickListener(this, 7))
        //点击-更多卡片
        mBinding.llMoreCard.setOnClickListener {
            // Nothing happens until venueResponse holds a venue. The uuid and client id are
            // inserted as-is, so uuid v1 and client c9 give ...cardstore?venueUUId=v1&clientId=c9.
            venueResponse?.venue?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${Constants.ShieldBaseUrl}consumer-left-pages/cardstore?venueUUId=${it.uuid}&clientId=${UserManager.getClientId()}")
                    )
                )
            }
        }
        mBinding.llBranchTools.setOnClickListener {
            // Same guard as above, but this page gets only the venue uuid, not the client id.
            venueResponse?.venue?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${Constants.ShieldBaseUrl}consumer-left-pages/healthpasstool?venueUUId=${it.uuid}")
                    )
                )
            }
        }
        Log.e(logTag, "initview")
    }

    /** On first showing, the stored venue is read again (a_2 13), and its change loads the dashboard. */
    override fun lazyLoad() {
        androidx.camera.core.featuregroup.a_2(this, 13).invoke()
    }

    /** Writes the current venue into the coupon dialog's labels once they are assigned. */
    fun refreshVenueInfo() {
        statusView?.text = UserManager.venue?.name
        priceView?.text = UserManager.venue?.address
        // A missing distance is formatted as 0.0.
        countView?.text = DistanceUtils.formatDistance(UserManager.venue?.distance ?: 0.0)
    }

    // 卡片点击：弹出购买协议对话框
    private fun clickProductItem(card: WolfCard?, view: View?) {
        // A null card throws here, so no dialog opens in that case.
        DialogUtils.showBuyPotocolDialog(card!!, requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("MyFragment", "------>requestCode:${requestCode}" + "resultCode:${resultCode}")
        // 扫码回来的resultCode
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Handle successful scan
            if (requestCode == 1) {
                // Request code 1 is handled as a scan; its text comes from the SCAN_RESULT extra,
                // and nothing is written while couponDialog or its input is null.
                val contents = data.getStringExtra("SCAN_RESULT")
                couponDialog?.couponInput?.setText(contents)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消对话框倒计时
        DialogUtils.countDownTimer?.cancel()
        // runCatching absorbs the exception from unregistering a receiver that is not registered,
        // or from requireContext after detach. The field is cleared either way, so each receiver
        // is unregistered at most once.
        downloadReceiver?.let {
            runCatching {
                requireContext().unregisterReceiver(it)
            }
            downloadReceiver = null
        }
    }

    /** Loads the venue's advertisements; HomeDataCallback shows them. */
    fun getMainData(venue: Venue) {
        mViewModel.a(ViewModelRequestAction(venue.uuid, 7))
            .a(viewLifecycleOwner, HomeDataCallback(this, venue, 0))
    }

    /**
     * Shows advertisements[currentAdIndex] as a modal after skipping forward past skipShow
     * entries; for example, skipShow [true, false] from index 0 shows index 1. The index is not
     * advanced for the ad that is shown, so a repeat call shows the same ad.
     */
    fun showAdvertisementDialog(venue: Venue) {
        if (currentAdIndex < advertisements.size) {
            Log.e(logTag, "currentShowIndex:$currentAdIndex advertisements:$advertisements")
            // Recursion depth grows by one for each consecutive skipped ad.
            if (advertisements[currentAdIndex].skipShow) {
                // 广告的 skipShow 为 true ，继续检查下一个广告
                currentAdIndex++  // 只有在需要显示下一个广告时才递增
                showAdvertisementDialog(venue)
                return
            }
            // onBind reads currentAdIndex from the fragment at bind time, not from a copy taken
            // here.
            val dialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_advertisement) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val dialogVHBinding =
                        DialogAdvertisementBinding.bind(v)
                    // 使用顶层函数加载图片
                    dialogVHBinding.img.a(advertisements[currentAdIndex].imageUrl)

                    // Close and the no-more-reminder text use different DialogClickListener
                    // constructors: the dialog is the first argument in one and the last in the
                    // other.
                    dialogVHBinding.rlClose.setOnClickListener(DialogClickListener(dialog, this@HomeFragment, venue, 0))
                    // 不再提醒
                    dialogVHBinding.tvNoNotification.setOnClickListener(DialogClickListener(this@HomeFragment, venue, dialog))
                }
            })
            // The mask dims the screen behind the ad with DialogX's black50 color.
            dialog.maskColor = ContextCompat.getColor(
                requireContext(),
                com.kongzue.dialogx.R.color.black50
            )
            dialog.show()
            dialog.onBackgroundMaskClickListener = OnBackgroundMaskClickListener<CustomDialog> { _, _ -> false }
            // The ad dialog reuses UpgradeDialogLifecycle, so it blurs and unblurs the activity
            // content like the upgrade dialog does.
            dialog.dialogLifecycleCallback = UpgradeDialogLifecycle(this)
        }
    }

    fun startDownload(url: String, fileName: String = "app_update.apk") {
        // An empty name falls back to app_update.apk; for example, startDownload(url, "") saves
        // app_update.apk and the receiver later looks for that same name.
        apkFileName = fileName.ifEmpty { "app_update.apk" }
        // The file goes to the app-specific external Downloads folder, the same folder the
        // receiver checks. The notification stays after completion, and metered or roaming
        // networks are allowed.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(getString(R.string.downloading_update))
            .setDescription(getString(R.string.download_complete_auto_install))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                requireContext(), Environment.DIRECTORY_DOWNLOADS, apkFileName
            ).setAllowedOverMetered(true).setAllowedOverRoaming(true)

        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns the id that the completion broadcast will carry.
        downloadId = downloadManager.enqueue(request)

        Toaster.b(R.string.start_downloading_update)
        Log.d(logTag, "开始下载 APK: url=$url, fileName=$apkFileName, downloadId=$downloadId")

        // Each call registers a new receiver and replaces the field, so onDestroy can unregister
        // only the most recent one.
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val completeDownloadId =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    // A missing id extra reads as -1; only the broadcast for this fragment's
                    // download goes on.
                    if (completeDownloadId == downloadId) {
                        val apkFile = File(
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            apkFileName
                        )
                        // If the file is gone, a toast reports it instead of starting the
                        // installer.
                        if (apkFile.exists()) {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // The receiver's context may not be an Activity, and starting an
                                // activity from such a context needs NEW_TASK.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // getUriForFile throws IllegalArgumentException unless the
                                // authority is <packageName>.fileprovider and the file lies under
                                // that provider's configured paths.
                                val apkUri = FileProvider.getUriForFile(
                                    context, "${context.packageName}.fileprovider", apkFile
                                )
                                // Lets the installer read the content URI handed to it.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                setDataAndType(
                                    apkUri, "application/vnd.android.package-archive"
                                )
                            }
                            context.startActivity(intent)
                        } else {
                            Toaster.b(R.string.download_file_not_exist)
                        }
                    }
                }
            }
        }

        // 使用 ContextCompat 注册广播接收器
        ContextCompat.registerReceiver(
            requireContext(),
            downloadReceiver!!,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }


}
