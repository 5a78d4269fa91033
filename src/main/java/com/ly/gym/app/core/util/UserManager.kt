package com.ly.gym.app.core.util

import android.content.Intent
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.ui.activity.LoginActivity
import me.hgj.jetpackmvvm.ext.util.CacheNullable
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.ICookieJar

object UserManager {
    private var gymCache by CacheNullable<Venue>()
    /** The signed-in user as last read or set (null when signed out); getUserInfo() reads it from storage first. */
    @get:JvmName("cachedUserInfo") @set:JvmName("cachedUserInfo")
    var userInfo: UserInfo? = null
    /** The chosen venue as last read or set; getVenue() reads it from storage first. */
    @get:JvmName("cachedVenue") @set:JvmName("cachedVenue")
    var venue: Venue? = null

    /**
     * userInfo is declared above, so it is already null here; if it were declared below, its
     * initializer would wipe what getUserInfo() caches.
     */
    val userInfoLiveData = UnPeekLiveData<UserInfo?>(getUserInfo())
    /**
     * Starts from the "venue" preference that getVenue() reads.
     */
    val venueLiveData = UnPeekLiveData<Venue?>(getVenue())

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

    @JvmStatic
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

    /** Calls [block] with the signed-in user (null when signed out) now and on each change, while [owner] is active. */
    fun observeUser(owner: LifecycleOwner, block: (UserInfo?) -> Unit) = userInfoLiveData.observe(owner) { block(it) }

    /** Calls [block] with the chosen venue now and on each change, while [owner] is active. */
    fun observeGym(owner: LifecycleOwner, block: (Venue?) -> Unit) = venueLiveData.observe(owner) { block(it) }

    /** Stores [userInfo] as the signed-in user. */
    fun saveUserInfo(userInfo: UserInfo) = setUserInfo(userInfo)

    /** Signs out: user, token, cookies and venue are cleared. */
    fun clearUserInfo() = logout()

    /** Opens the login screen. */
    fun tologin() {
        val context = me.hgj.jetpackmvvm.core.a()
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The signed-in member's number, as the H5 pages know the client; "" when signed out. */
    fun getClientId(): String = getUserInfo()?.memMember?.memNum ?: ""
}
