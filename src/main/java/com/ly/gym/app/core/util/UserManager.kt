package com.ly.gym.app.core.util

import android.util.Log
import androidx.core.content.edit
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.entity.UserInfo
import me.hgj.jetpackmvvm.ext.util.CacheNullable
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.ICookieJar

object UserManager {
    private var gymCache by CacheNullable<Venue>()
    private var userInfo: UserInfo? = null
    private var venue: Venue? = null

    /**
     * userInfo is declared above, so it is already null here; if it were declared below, its
     * initializer would wipe what getUserInfo() caches.
     */
    val userInfoLiveData = UnPeekLiveData<UserInfo?>(getUserInfo())
    /**
     * Starts from gymCache, not from the "venue" preference that getVenue() reads.
     */
    val venueLiveData = UnPeekLiveData<Venue?>(gymCache)

    fun getUserInfo(): UserInfo? {
        // A missing or unparsable stored JSON is not cached, so each later call reads preferences
        // again.
        if (userInfo == null) {
            val json = ObjectCacheManager.preferences.getString("user_info", null)
            return if (json != null) {
                try {
                    ObjectCacheManager.gson.fromJson<UserInfo>(json, UserManagerUserInfoTypeToken().type)
                } catch (e: Exception) {
                    null
                }?.also { userInfo = it }
            } else {
                null
            }
        }
        return userInfo
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        // Null removes the stored entry, so a restart also yields no user.
        if (userInfo != null) {
            val json = ObjectCacheManager.gson.toJson(userInfo)
            ObjectCacheManager.preferences.edit { putString("user_info", json) }
        } else {
            ObjectCacheManager.preferences.edit { remove("user_info") }
        }
        // postValue allows calls from any thread; observers get the value later on the main
        // thread.
        userInfoLiveData.postValue(userInfo)
    }

    /**
     * The token is overwritten with an empty string rather than removed.
     */
    fun logout() {
        setUserInfo(null)
        (RxHttpPlugins.getOkHttpClient().cookieJar as ICookieJar).removeAllCookie()
        SPUtil.putString2("token", "")
        userInfoLiveData.postValue(getUserInfo())

        setVenue(null)
        (RxHttpPlugins.getOkHttpClient().cookieJar as ICookieJar).removeAllCookie()
        venueLiveData.postValue(getVenue())
    }

    fun getVenue(): Venue? {
        if (venue == null) {
            val json = ObjectCacheManager.preferences.getString("venue", null)
            return if (json != null) {
                try {
                    ObjectCacheManager.gson.fromJson<Venue>(json, UserManagerVenueTypeToken().type)
                } catch (e: Exception) {
                    null
                }?.also { venue = it }
            } else {
                null
            }
        }
        return venue
    }

    fun setVenue(venue: Venue?) {
        Log.e("HomeFragment", "------gym")
        this.venue = venue
        if (venue != null) {
            val json = ObjectCacheManager.gson.toJson(venue)
            ObjectCacheManager.preferences.edit { putString("venue", json) }
        } else {
            ObjectCacheManager.preferences.edit { remove("venue") }
        }
        venueLiveData.postValue(venue)
    }
}
