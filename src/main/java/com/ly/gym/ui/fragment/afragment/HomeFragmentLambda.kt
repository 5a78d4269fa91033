/*
 * Handles HomeFragment callbacks, choosing the behaviour by kind: a gym refresh, the
 * notification-permission result, load failures, coupon success, location updates and the combined
 * venue and member-card result. Kinds 3, 5 and the else branch receive an ApiResultObserver and
 * install other instances on it. As a result, kind 4 registers kind 3, and kind 3 installs kind 6,
 * which fills the venue views, banners and card list. Kinds 4 and 6 share the isInitialized flag:
 * kind 4 sets it and kind 6 clears it, so the one-time data load in kind 6 happens once per gym
 * change.
 */
package com.ly.gym.ui.fragment.afragment

import android.util.Log
import android.view.View

import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.MemberCardsResponse
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.bean.VenueResponse
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.data.vm.StringTripleRequest
import com.ly.gym.data.vm.FileOrHomeRequest
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher
import com.scwang.smart.refresh.layout.constant.RefreshState

import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

@Suppress("UNCHECKED_CAST")
class HomeFragmentLambda(
    val fragment: HomeFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores p1 and only asks the view model for the current gym info.
                Log.e(fragment.logTag, "UserManager.observeUser()")
                fragment.viewModel.getCurrentGymInfo()
            }
            1 -> {
                // A denied permission only shows a toast, and the download starts in either case.
                if (!(p1 as Boolean)) {
                    Toaster.b(R.string.notification_permission_needed)
                }

                fragment.startDownload(fragment.locationName, fragment.appVersion)
            }
            2 -> {
                val entity = p1 as LoadStatusEntity
                Toaster.c(entity.b)
                // finishRefresh runs only while the layout is in the Refreshing state, so a
                // failure outside a pull-to-refresh leaves the layout as it is.
                if (fragment.binding.refresh.state == RefreshState.Refreshing) {
                    fragment.binding.refresh.finishRefresh()
                }
            }
            3 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = HomeFragmentLambda(fragment, 6)
            }
            4 -> {
                val venue = p1 as Venue?
                Log.e(fragment.logTag, "UserManager.observeGym()")
                // The flag is set and the ad index reset before refreshVenueInfo, so the next
                // kind-6 result treats this as a new gym.
                fragment.isInitialized = true
                fragment.currentAdIndex = 0
                fragment.refreshVenueInfo()
                // With a null venue only refreshVenueInfo runs, and no FileOrHomeRequest is
                // registered.
                if (venue != null) {
                    Log.e(fragment.logTag, "getMainData() firstShowAds:true")
                    val model = fragment.viewModel
                    val data = model.a(FileOrHomeRequest(model, 1))
                    data.a(fragment.viewLifecycleOwner, HomeFragmentLambda(fragment, 3))
                }
            }
            5 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = HomeFragmentLambda(fragment, 7)
                observer.b = ErrorToastAndBindDispatcher(19)
            }
            6 -> {
                val pair = p1 as Pair<VenueResponse?, MemberCardsResponse?>
                if (fragment.binding.refresh.state == RefreshState.Refreshing) {
                    fragment.binding.refresh.finishRefresh()
                }

                val venueResponse = pair.first
                // The stored response is replaced even when it is null.
                fragment.venueResponse = venueResponse
                if (venueResponse != null) {
                    val venue = venueResponse.venue
                    if (venue != null) {
                        // The one-time load runs only on the pass that clears isInitialized. On
                        // the first load, firstLoad is turned off and a CommonRequest is sent to
                        // HomeDataCallback in place of getMainData. Later gym changes call
                        // getMainData(venue) directly, and later results for the same gym only
                        // repaint the views.
                        if (fragment.isInitialized) {
                            fragment.isInitialized = false
                            if (!fragment.firstLoad) {
                                fragment.getMainData(venue)
                            } else {
                                fragment.firstLoad = false
                                // Version name without its channel suffix; not used further
                                if ("1.1.1-china".contains("-")) {
                                    val versionPrefix = "1.1.1-china".split("-")[0]
                                }

                                val data = fragment.viewModel.a(CommonRequest(0))
                                data.a(fragment.viewLifecycleOwner, HomeDataCallback(fragment, venue, 2))
                            }
                        }

                        val binding = fragment.binding
                        binding.tvPersonCount.setText(venue.currentPeopleCount)
                        binding.tvTemp.setText(venue.temperature)
                        binding.tvHumidity.setText(venue.humidity)
                        binding.tvBranchName.setText(venue.name)
                        binding.tvDistance.setText(DistanceUtils.formatDistance(venue.distance))
                        binding.tvLocation.setText(venue.address)
                        binding.tvBranchNameTop.setText(venue.name)
                        // Each result builds new adapters for both banners and binds them to the
                        // view lifecycle owner.
                        fragment.binding.rvImage.setAdapter(
                            BannerIndicatorAdapter(fragment, venue.surveillanceImages)
                        ).addBannerLifecycleObserver(fragment.viewLifecycleOwner)
                        fragment.binding.imgTop.setAdapter(
                            BannerIndicatorAdapter2(fragment, venue.posters)
                        ).addBannerLifecycleObserver(fragment.viewLifecycleOwner)
                        binding.tvAire.setText(fragment.getString(R.string.gym_aire, venue.storeArea))
                        val status = venue.status
                        val location = Constants.currentLocation
                        val msg = "------> venue.status:" + status + " " + ("notin" == venue.status.toString())
                        Log.e(fragment.logTag, msg)
                        // Only the exact text "in" shows the status and card-category sections;
                        // any other value, "notin" included, hides them and shows the not-in
                        // image.
                        if ("in" == venue.status.toString()) {
                            fragment.binding.rootVeneuStatus.visibility = View.VISIBLE
                            fragment.binding.rootCardCategory.visibility = View.VISIBLE
                            fragment.binding.notinImg.visibility = View.GONE
                        } else {
                            Log.e(fragment.logTag, "------> venue.status:" + ("notin" == venue.status))
                            fragment.binding.rootVeneuStatus.visibility = View.GONE
                            fragment.binding.rootCardCategory.visibility = View.GONE
                            fragment.binding.notinImg.visibility = View.VISIBLE
                        }
                    }
                }

                val memberCards = pair.second
                // The card list is submitted only when both the response and its wolfCards are
                // non-null; otherwise the adapter keeps its previous list.
                if (memberCards != null) {
                    val wolfCards = memberCards.wolfCards
                    if (wolfCards != null) {
                        fragment.cardAdapter.submitList(wolfCards)
                    }
                }
            }
            7 -> {
                Toaster.b(R.string.verify_coupon_success)
                // The dialog is dismissed if one is held, but the fragment keeps its reference to
                // it.
                val couponDialog = fragment.couponDialog
                if (couponDialog != null) {
                    couponDialog.dismiss()
                }
            }
            8 -> {
                Log.e(fragment.logTag, "Constants.locationUpdate change needUpdateGymWhenFirst:" + fragment.needLogin)
                // addDistanceToVenue runs before the label is formatted, so the label shows the
                // stored venue's distance after this update.
                DistanceUtils.addDistanceToVenue(UserManager.getVenue())
                fragment.binding.tvDistance.setText(
                    DistanceUtils.formatDistance(UserManager.getVenue()?.distance)
                )
                // needLogin makes the StringTripleRequest fire only once, because it is cleared
                // right after the request.
                if (fragment.needLogin) {
                    val model = fragment.viewModel
                    model.a(StringTripleRequest("", "", model, 0))
                    fragment.needLogin = false
                }
            }
            else -> {
                // Only the b slot is set, to a kind-2 instance, and the a slot keeps whatever the
                // observer already held.
                val observer = p1 as ApiResultObserver<Any?>
                observer.b = HomeFragmentLambda(fragment, 2)
            }
        }
    }
}
