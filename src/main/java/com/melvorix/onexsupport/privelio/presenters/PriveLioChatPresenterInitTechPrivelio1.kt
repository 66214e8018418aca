/*
 * Combines a UserInfo and a ProfileInfo into one Pair, unchanged, so RxJava operators that take a
 * BiFunction, such as zip, can emit both together.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.melvorix.onexuser.data.models.user.UserInfo
import com.melvorix.onexuser.domain.entity.ProfileInfo

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object PriveLioChatPresenterInitTechPrivelio1 : BiFunction<UserInfo, ProfileInfo, Pair<UserInfo, ProfileInfo>> {
    override fun apply(userInfo: UserInfo, profileInfo: ProfileInfo): Pair<UserInfo, ProfileInfo> =
        userInfo to profileInfo
}
