/*
 * Drives the member profile screen. initView registers user and venue observers, wires each entry
 * view to a MyFragmentClickListener keyed by an action number, and renders the header once from
 * the cached user. lazyLoad requests the member's cards, and those results go to
 * MyFragmentCallback with their own action numbers. onActivityResult handles scanning, gallery,
 * face-capture and camera results by request code. One player is created in initView and shared by
 * every guidance dialog; it is paused in onPause and released in onDestroy.
 */
package com.ly.gym.ui.fragment.afragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.data.vm.MyViewModel
import com.ly.gym.data.vm.SearchPagedRequest
import com.ly.gym.databinding.DialogGuidanceVideoBinding
import com.ly.gym.databinding.FragmentMyBinding
import com.ly.gym.ui.dialog.VerifyCouponDialog
import me.hgj.jetpackmvvm.core.a
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import java.io.IOException

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {

    /**
     * Set while the coupon dialog is open; a scan result with request code 1 is written into its
     * couponInput, and nothing happens when this is null.
     */
    var couponDialog: VerifyCouponDialog? = null

    /**
     * Venue labels that refreshVenueInfo fills; each is left untouched while null.
     */
    var nameView: TextView? = null
    var addressView: TextView? = null
    var distanceView: TextView? = null

    /**
     * Holds the last gallery image decoded in onActivityResult; it keeps its old value if decoding
     * throws IOException.
     */
    var avatarBitmap: Bitmap? = null
    val TAG = "MyFragment"

    /**
     * Being lateinit, it must be set in initView before onPause or onDestroy touch it.
     */
    lateinit var mplayer: SimpleExoPlayer

    override fun initView(savedInstanceState: Bundle?) {
        // Each user info change re-renders the header and reloads the cards; a venue change
        // refreshes the coupon dialog's venue labels.
        UserManager.observeUser(viewLifecycleOwner, MyFragmentCallback(this, 8))
        UserManager.observeGym(viewLifecycleOwner, MyFragmentCallback(this, 9))

        binding.llGrouponVerification.visibility = View.VISIBLE
        binding.placeholder1.visibility = View.GONE

        // The guard keeps one player across repeated initView calls on the same instance, such as
        // after the view is recreated, instead of building a new one each time.
        if (!::mplayer.isInitialized) mplayer = SimpleExoPlayer.Builder(requireContext()).build()

        // Entry views and the MyFragmentClickListener action each one runs.
        mapOf(
            binding.llAboutUs to 0, binding.llPartner to 1, binding.llOnlineBuy to 2,
            binding.llContactSupport to 3, binding.llInBranchGuidance to 4, binding.llStudentVerify to 5,
            binding.llMyOrder to 6, binding.llCoachVerify to 7, binding.llToolsFix to 8,
            binding.llSuggest to 9, binding.llMoreVip to 10, binding.imgHead to 11,
            binding.loginView to 12, binding.llAddFace to 13, binding.tvName to 14,
            binding.llWifiPassword to 15, binding.llGrouponVerification to 19,
            binding.llTrainRecord to 20, binding.llUserPolicy to 21
        ).forEach { (view, actionId) -> view.setOnClickListener(MyFragmentClickListener(this, actionId)) }

        // Renders the header at once from the cached user; a null user gives the logged-out
        // layout.
        showUserInfo(UserManager.getUserInfo())
    }

    override fun lazyLoad() {
        // Cards load lazily, on the base class's schedule, not in initView.
        loadMemberCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.i(TAG, "------>requestCode:${requestCode}resultCode:${resultCode}")

        // Cancelled results and results without an Intent are ignored for every request code.
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // A missing SCAN_RESULT extra yields null, which is passed to setText unchanged.
                val qrcode = data.getStringExtra("SCAN_RESULT")
                couponDialog?.apply {
                    val view = this.couponInput
                    if (view != null) {
                        view.setText(qrcode)
                    }
                }
            } else if (requestCode == 10) {
                val selectedImageUri = data.data
                if (selectedImageUri == null) {
                    a("selectedImageUri == null")
                    return
                }

                // A decoding failure is only logged; the upload below still runs with the same
                // Uri.
                try {

                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        selectedImageUri
                    )
                    avatarBitmap = bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val context = requireContext()
                // The upload sends a file resolved from the Uri, not the decoded bitmap, so
                // avatarBitmap only keeps a local copy.
                val file = FileUtils.getFileFromUri(context, selectedImageUri)
                mViewModel.uploadHeader(file).a(viewLifecycleOwner, MyFragmentCallback(this, 0))
            } else if (requestCode == 12) {
                // The face photo taken by FaceCaptureActivity goes to the member's face endpoint.
                val path = data.getStringExtra("photo_path") ?: return
                // On success a toast shows the upload_success string; on failure it shows the
                // error's b field.
                mViewModel.a(com.ly.gym.data.vm.FileOrHomeRequest(java.io.File(path), 0)).a(viewLifecycleOwner) {
                    a = { com.hjq.toast.Toaster.c(me.hgj.jetpackmvvm.ext.util.b(R.string.upload_success)) }
                    b = { com.hjq.toast.Toaster.c(it.b) }
                }
            } else if (requestCode == 11) {
                // Request code 11 expects the extras bundle to be present and to hold a Bitmap
                // under the "data" key.
                val img = data.extras!!["data"] as Bitmap?
                binding.imgHead.a(img)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the fragment itself is destroyed, not merely its view, which
        // matches its one-time creation per instance in initView.
        mplayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps a playing guidance video from running in the background; dismissing the
        // dialog stops it separately.
        mplayer.pause()
    }

    fun loadMemberCards() {
        val userInfo = UserManager.getUserInfo()
        // Cards are requested only when a user is cached and a non-empty token is stored.
        // Otherwise both the card area and the header switch to their empty, logged-out forms.
        if (userInfo != null && SPUtil.getString("token").isNotEmpty()) {
            val state = CardStatus.USING.displayName
            // Asks for cards whose state matches the USING display name; the reply goes to
            // MyFragmentCallback with action 4.
            mViewModel.a(SearchPagedRequest(true, mViewModel, false, state, 2))
                .a(viewLifecycleOwner, MyFragmentCallback(this, 4))
        } else {
            showMemberCards(listOf())
            showUserInfo(null)
        }
    }

    /**
     * 显示视频指引
     */
    @SuppressLint("ResourceType")
    fun showGuidanceVideoDialog() {
        // Each call builds a new dialog that is bound to the shared player, so the video is set
        // and prepared again every time the dialog opens.
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_guidance_video) {
                override fun onBind(dialog: CustomDialog, v: View) {

                    val bind: DialogGuidanceVideoBinding = DialogGuidanceVideoBinding.bind(v)
                    b(bind.closeView) {
                        dialog.dismiss()
                    }
                    // The player is attached on bind to this dialog's PlayerView; prepare runs
                    // before play so that the new item loads first.
                    bind.playerView.player = mplayer

                    val mediaItem =
                        MediaItem.fromUri(Uri.parse("https://media.gym.example/video/guidance.mp4"))

                    mplayer.setMediaItem(mediaItem)
                    mplayer.prepare()
                    mplayer.play()
                }

            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onShow(dialog: CustomDialog?) {
                    // RenderEffect needs API 31 (S); older devices show the dialog without the
                    // blur.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Blurs the decor view's first child with a radius of 10 on both axes and
                        // CLAMP edges.
                        requireActivity().window.decorView.let {
                            (it as ViewGroup).getChildAt(0).setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    10F,
                                    10F,
                                    Shader.TileMode.CLAMP
                                )
                            )
                        }
                    }
                }

                override fun onDismiss(dialog: CustomDialog?) {
                    // Stopping rather than releasing keeps the player usable for the next dialog;
                    // the blur is removed under the same version check that applied it.
                    mplayer.stop()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        requireActivity().window.decorView.let { (it as ViewGroup).getChildAt(0).setRenderEffect(null) }
                    }
                }

            }).show()
    }

    fun showUserInfo(userInfo: UserInfo?) {

        // Only whether the argument is null is checked; the name, phone and avatar are read from
        // UserManager's current user, not from the argument.
        if(userInfo != null){
            UserManager.getUserInfo()?.memMember?.headerImg?.let {
                binding.imgHead.a(it)
            }
            val name = UserManager.getUserInfo()?.memMember?.name
            binding.tvName.text = name
            binding.tvPhone.text = UserManager.getUserInfo()?.memMember?.phone

            binding.tvName.setTextColor(a(R.color.black))
            binding.layoutVipBecome.setBackgroundResource(R.mipmap.bg_my_vip)
            binding.llBeVip.visibility = View.VISIBLE
            binding.loginView.visibility = View.GONE
            // The click target is reassigned on every call, so llBeVip always matches the current
            // login state: buying a card when logged in, login otherwise.
            binding.llBeVip.setOnClickListener(MyFragmentClickListener(this, 18))
        }else{
            // Logged-out state: the default avatar, a login prompt in white, and the login view
            // shown instead of llBeVip.
            binding.imgHead.a(R.mipmap.bg_head)
            binding.tvName.text = b(R.string.please_login_first)
            binding.tvPhone.text = ""
            binding.tvName.setTextColor(a(R.color.white))
            binding.layoutVipBecome.setBackgroundResource(R.mipmap.bg_vip_no_login)
            binding.loginView.visibility = View.VISIBLE
            binding.llBeVip.visibility = View.GONE

            binding.llBeVip.setOnClickListener(MyFragmentClickListener(this, 12))
        }

    }

    fun showMemberCards(memberCards: List<MemberCard>) {
        // The tint is applied on every call, whatever the card count.
        binding.imgMore.setColorFilter(a(R.color.text_gray))
        // With no cards the become-member banner shows and cardLayoutAlways gets a 16dp top
        // margin; with cards the card panel shows and the margin grows to 76dp.
        if ((memberCards.isEmpty())) {
            binding.layoutVip.visibility = View.GONE
            binding.layoutVipBecome.visibility = View.VISIBLE

            var layoutParams=binding.cardLayoutAlways.layoutParams
            var p:ViewGroup.MarginLayoutParams=layoutParams as ViewGroup.MarginLayoutParams

            // applyDimension converts dp to pixels, so at density 2.0, 16dp becomes 32px and 76dp
            // becomes 152px; toInt truncates any fraction.
            p.topMargin=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16f, a().resources.displayMetrics).toInt()
            binding.cardLayoutAlways.layoutParams=p
        } else {
            binding.layoutVip.visibility = View.VISIBLE
            binding.layoutVipBecome.visibility = View.GONE


            var layoutParams=binding.cardLayoutAlways.layoutParams
            var p:ViewGroup.MarginLayoutParams=layoutParams as ViewGroup.MarginLayoutParams
            p.topMargin=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,76f, a().resources.displayMetrics).toInt()
            binding.cardLayoutAlways.layoutParams=p

            // Only the first card in the list is shown; the rest are ignored.
            val card = memberCards[0]
            binding.tvCardName.text = card.wolfCard.name
            binding.tvCardDesc.text = card.wolfCard.info

            // A card whose type equals CardType.CK's value shows its remaining uses. Any other
            // card shows a validity range built as validStartTime~validTime.
            if (CardType.CK.value == card.wolfCard.cardType) {
                binding.llCount.visibility = View.VISIBLE
                binding.llTimeCardExpire.visibility = View.GONE
                binding.tvCount.text = card.remainTimes
            } else {
                binding.llCount.visibility = View.GONE
                binding.llTimeCardExpire.visibility = View.VISIBLE
                val time = "${card.validStartTime}" + "~" + "${card.validTime}"
                binding.tvTime.text = time
            }
        }
    }

    fun refreshVenueInfo() {
        // Each label is updated only if its view is set; the venue is looked up once per label,
        // and a missing venue gives null text.
        nameView?.let {
            nameView!!.text = UserManager.getVenue()?.name
        }
        addressView?.let {
            addressView!!.text = UserManager.getVenue()?.address
        }

        distanceView?.let {
            // A missing venue or distance is formatted as 0.0.
            distanceView!!.text = DistanceUtils.formatDistance(UserManager.getVenue()?.distance ?: 0.0)
        }
    }

}
