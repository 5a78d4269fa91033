package com.ly.gym.data.vm

import com.ly.gym.app.core.util.UserManager
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

/**
 * Parent of the app's view models: the requests that many screens share.
 */
open class CommonViewModel : BaseViewModel() {
    /** The page config for [key] (agreement texts, partner and about pages); no loading dialog. */
    fun getPageConfig(key: String) = a {
        b = { com.ly.gym.data.vm.getPageConfig(key) }
        d = 0
    }

    /** The page config for [key], awaited (the older name of [getPageConfig]). */
    suspend fun getProtocal(key: String) = com.ly.gym.data.vm.getPageConfig(key)

    /** Venues matching [keyword] in [city] (VenuesResponse); the nearest becomes the current venue when none is chosen. */
    fun getGyms(keyword: String, city: String) = a(StringTripleRequest(keyword, city, this, 0))

    /** Reads the current venue again from the server and stores it, so every screen observing it updates. */
    fun getCurrentGymInfo() = a(CollectRequestBlock(false, this))

    /** Sets [dsl]'s loading kind (page when [loadMore]) and gives the call that refreshes the current venue. */
    fun getCurrentGymInfo(loadMore: Boolean, dsl: RequestParameterDsl): suspend () -> Any? {
        dsl.d = if (loadMore) 2 else 0
        return { getGym(UserManager.getVenue()?.uuid ?: "", this).also { it.venue?.let(UserManager::setVenue) } }
    }

    /** The venue [uuid] with its arrival-guide pictures (VenueResponse). */
    fun getBranchImages(uuid: String) = a(FileOrStringRequest(uuid, this, 1))

    /** The venue [uuid] (VenueResponse). */
    fun getVenueResponse(uuid: String) = getBranchImages(uuid)

    /** Uploads a new head picture (FileResponse). */
    fun uploadHeader(file: File?) = a(FileOrStringRequest(file, this, 0))

    /** A failure of this flow goes to the page-error state instead of its collector. */
    fun <T> Flow<T>.catchAndEmitError(): Flow<T> = catch {
        pageErrorChange.postValue(LoadStatusEntity("-100", it.message ?: it.toString(), it))
    }

    companion object {
        /** Static form of [getCurrentGymInfo] for the glue classes. */
        @JvmStatic
        fun getCurrentGymInfo(viewModel: CommonViewModel) = viewModel.getCurrentGymInfo()
    }
}
