/*
 * Shows the cards that can be bought online for the current venue in a vertical list. Tapping a
 * card opens a branch check dialog showing the venue's name, area and image, with an agreement
 * toggle. The dialog's OK button is handled by BranchCheckClickListener, which receives the dialog
 * binding, this fragment, the item position, the card and the dialog. On Android 12 and later the
 * page content is blurred while the dialog is open. The card request runs on lazy load, and its
 * result goes to OnlineBuyCallback with type 1.
 */
package com.ly.gym.ui.fragment.afragment

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.CustomDialogMaskClickListener
import com.ly.gym.app.core.util.DialogUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.DialogBranchCheckBinding
import com.ly.gym.databinding.FragmentOnlineBuyBinding
import com.ly.gym.ui.adapter.OnlineCardAdapter
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 *
 * 线上购卡
 */
class OnlineBuyFragment @JvmOverloads constructor(private val showTitleBar: Boolean = true) :
    BaseFragment<CommonViewModel, FragmentOnlineBuyBinding>() {
    val TAG = OnlineBuyFragment::class.java.simpleName
    lateinit var onlineCarAdapter: OnlineCardAdapter

    private val buyStatus = CardStatus.ALL

    companion object {
    }

    override fun getToolbarTitle(): String = getString(R.string.online_buy)

    override fun hasToolbar(): Boolean = showTitleBar

    override fun getNavigationIcon(): Int {
        return 0
    }

    // The toolbar takes this as its background resource, so a drawable works as well as a colour.
    override fun getToolbarColor(): Int {
        return R.drawable.bg_online_bug_top_title
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each item click calls clickItem with the tapped holder and card.
        onlineCarAdapter = OnlineCardAdapter(::clickItem)
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = onlineCarAdapter
    }

    override fun e() {
        // Registers OnlineBuyCallback with type 0 through UserManager.observeGym, passing the view
        // lifecycle owner.
        UserManager.observeGym(viewLifecycleOwner, OnlineBuyCallback(this, 0))
    }

    override fun lazyLoad() {
        // Cards are requested on lazy load and not in initView.
        requestOnlineCards()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call makes this a no-op when no countdown timer exists.
        DialogUtils.countDownTimer?.cancel()
    }

    fun requestOnlineCards() {
        // The venue is read on every call, so each request uses whatever venue UserManager holds
        // at that moment.
        val data = viewModel.a(ViewModelRequestAction(UserManager.getVenue()?.uuid ?: "", 4))
        data.a(viewLifecycleOwner, OnlineBuyCallback(this, 1))
    }

    // 门店选择 验证
    private fun clickItem(holder: RecyclerView.ViewHolder, card: WolfCard) {
        // The dialog is shown right away, and its layout is bound in onBind below.
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_branch_check) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogBranchCheckBinding.bind(v)
                val venue = UserManager.getVenue()
                // With no venue, the name, area and image keep their layout defaults.
                if (venue != null) {
                    binding.tvBranchName.text = venue.name
                    binding.tvAire.text = getString(R.string.gym_aire, venue.storeArea)
                    binding.imgBranch.a(venue.infoImg)
                }
                // Each tap flips the agreement view's selected state. The OK listener holds the
                // same binding, so it sees the current state.
                b(binding.agreementTv, binding.agreement) {
                    binding.agreement.isSelected = !binding.agreement.isSelected
                }
                // The adapter position is read when the dialog binds, not when OK is tapped.
                binding.tvOk.setOnClickListener(
                    BranchCheckClickListener(binding, this@OnlineBuyFragment, holder.bindingAdapterPosition, card, dialog)
                )
                // Tapping "change branch" only dismisses the dialog, with no further action.
                binding.tvChangeBranch.setOnClickListener { dialog.dismiss() }
            }
        })
        // The mask colour is set after show, so refreshUI is needed to apply it.
        dialog.setMaskColor(ContextCompat.getColor(requireContext(), com.kongzue.dialogx.R.color.black50))
        dialog.refreshUI()
        dialog.setOnBackgroundMaskClickListener(CustomDialogMaskClickListener())
        // 弹窗期间给页面内容加模糊效果
        dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                // Blur needs RenderEffect, which exists only on API 31 (Android S) and above.
                // Older devices get the dialog without blur.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (requireActivity().window.decorView as ViewGroup).let { decorView ->
                        decorView.getChildAt(0).setRenderEffect(null)
                    }
                }
            }

            override fun onShow(dialog: CustomDialog?) {
                // Applies a 16-pixel blur on both axes with CLAMP edges to the first child of the
                // decor view. onDismiss sets the effect back to null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (requireActivity().window.decorView as ViewGroup).let { decorView ->
                        decorView.getChildAt(0).setRenderEffect(
                            RenderEffect.createBlurEffect(
                                16.0f, 16.0f, Shader.TileMode.CLAMP
                            )
                        )
                    }
                }
            }
        })
    }
}
