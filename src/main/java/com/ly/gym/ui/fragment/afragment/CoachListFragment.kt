/*
 * Shows a list of coaches filtered by city, branch and search keyword. initView sets up the list,
 * pull-to-refresh, the search box, the city popup and the branch button. lazyLoad and each edit of
 * the search box call requestCoaches. requestCoaches reads the city from tvCity, the keyword from
 * edtSearch and the uuid from venue, then observes the result with the view's lifecycle owner.
 * Tapping a coach opens CoachInfoActivity. showBranchPopup fills a drop-down with the given
 * venues.
 */
package com.ly.gym.ui.fragment.afragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.impl.utils.a_2
import androidx.navigation.g
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.ext.intent.putExtras
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.StatusBarUtil
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.vm.CoachListRequestBlock
import com.ly.gym.data.vm.CoachListViewModel
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.databinding.FragmentCoachListBinding
import com.ly.gym.ui.activity.AdapterSetupAction
import com.ly.gym.ui.activity.CoachInfoActivity
import com.ly.gym.ui.adapter.BranchPopAdapter
import com.ly.gym.ui.adapter.CoachAdapter
import com.ly.gym.ui.dialog.BranchWindow
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

class CoachListFragment: BaseFragment<CoachListViewModel, FragmentCoachListBinding>() {
    /**
     * Selected branch; while null, requestCoaches sends an empty string as the venue uuid.
     */
    var venue: Venue? = null
    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var coachAdapter: CoachAdapter
    override fun hasToolbar(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.coach_plat)
    override fun getNavigationIcon(): Int = 0

    val extras = HashMap<String, Any>()

    override fun f(): View {
        return binding.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Asks for dark status-bar icons on those vendor systems and through the platform
        // light-status-bar flag. LAYOUT_FULLSCREEN lets the layout extend under the status bar.
        StatusBarUtil.setMiuiDarkStatusBarIcon(requireActivity(),true)
        StatusBarUtil.setMeizuDarkStatusBarIcon(requireActivity(),true)
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val location = Constants.currentLocation
        location?.let {
            binding.tvCity.text = location.city
        }
        // Passing onClickCoach as a function reference means a row tap opens that coach's detail
        // screen.
        coachAdapter = CoachAdapter(this, ::onClickCoach)
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        binding.rv.setAdapter(coachAdapter)
        // With no current location the default city label is shown, and requestCoaches then uses
        // that label as the city filter.
        binding.tvCity.text = Constants.currentLocation?.city ?: b(R.string.default_city)
        binding.tvBranchName.text = b(R.string.all_branch)
        binding.refresh.f(CoachListRefreshAction(this, 0))
        binding.refresh.e(CoachListRefreshAction(this, 1))
        // afterTextChanged runs after every edit, so typing "abc" sends three requests, each with
        // loading and refresh turned on.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requestCoaches(true,true)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The chosen province and city go straight to AdapterSetupAction(this, 2).
        val popup = ProvinceCityPopupWindow(requireContext()
        ) { province, city ->
            AdapterSetupAction(this, 2)(province, city)
        }
        // The province/city list arrives in CoachPopupLambda, which shows the popup under tvCity.
        binding.rlCity.setOnClickListener {
            // The request carries the city currently shown, so it reflects any earlier choice.
            viewModel.a(ViewModelRequestAction(binding.tvCity.text.toString(), 6))
                .a(viewLifecycleOwner, CoachPopupLambda(popup, this, 0))
        }

        binding.rlBranch.setOnClickListener(g(this, 15))
    }
    override fun e() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment itself survives.
        Constants.locationLiveData.observe(viewLifecycleOwner) { CoachListLambda(this, 4)(it) }
    }

    override fun lazyLoad() {
        // First load shows the loading state and starts from a refreshed list.
        requestCoaches(true,true)
    }

    fun requestCoaches(showLoading:Boolean,needRefresh:Boolean){
        val venueUUID = venue?.uuid ?: ""
        // The filter comes from the displayed text rather than a stored field, so tvCity must be
        // set before any request.
        val city = binding.tvCity.text.toString()
        val keyword = binding.edtSearch.text.toString()
        // Results go to CoachListLambda 6 (next page into the adapter), failures to 0.
        viewModel.a(CoachListRequestBlock(showLoading,viewModel, needRefresh,keyword,"",
            city,venueUUID)).a(viewLifecycleOwner, CoachListLambda(this, 3))
    }

    private fun onClickCoach(coach: Coach) {
        val location = Constants.currentLocation
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.let {
            val intent = Intent(it, CoachInfoActivity::class.java)
            // Only the coach's uuid is passed, under the key "data".
            intent.putExtras("data" to coach.uuid)
            it.startActivity(intent)
        }
    }

    fun showBranchPopup(branchs:ArrayList<Venue>) {
        // A new window is built on each call, so the popup state is not kept between taps.
        val branchWindow = BranchWindow(requireContext(), CoachListLambda(this, 1))

        with(branchWindow){
            if(popupWindow == null) {
                setupPopup()
            }
            // A row tap picks its venue through CoachListLambda 1 and closes the window.
            adapter = BranchPopAdapter(branchs, a_2(this, 13))
            // The adapter must be attached before showAsDropDown, or the drop-down opens with no
            // rows.
            rvBranch.layoutManager = LinearLayoutManager(requireContext())
            rvBranch.adapter = adapter
            setupPopup()
            // Anchored under rlBranch, so the list drops down from the branch button.
            popupWindow?.showAsDropDown(binding.rlBranch)
        }
    }

    companion object
}
