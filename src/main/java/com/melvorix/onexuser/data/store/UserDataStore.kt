/*
 * Caches the current ProfileInfo and UserInfo in memory. Both can be read as nullable values, and
 * UserInfo can also be read as a Maybe.
 */
package com.melvorix.onexuser.data.store

import com.melvorix.onexuser.data.models.user.UserInfo
import com.melvorix.onexuser.domain.entity.ProfileInfo

import io.reactivex.Maybe

class UserDataStore {

    private var profileInfo: ProfileInfo? = null
    private var userInfo: UserInfo? = null

    fun getProfileInfo(): ProfileInfo? {
        return profileInfo
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    /**
     * Emits the UserInfo cached at call time, or completes empty when it is null.
     */
    fun getUserInfoMaybe(): Maybe<UserInfo> {
        val info = this.userInfo
        if (info != null) {
            return Maybe.just(info)
        } else {
            return Maybe.empty()
        }
    }

    fun setProfileInfo(info: ProfileInfo?) {
        profileInfo = info
    }

    /**
     * Passing null clears the cached user info, after which getUserInfoMaybe completes empty.
     */
    fun setUserInfo(info: UserInfo?) {
        userInfo = info
    }

}
