/*
 * Builds the support library's User from a UserInfo and ProfileInfo pair, like the one
 * PriveLioChatPresenterInitTechPrivelio1 produces.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.rest.User
import com.melvorix.onexuser.data.models.user.UserInfo
import com.melvorix.onexuser.domain.entity.ProfileInfo

import io.reactivex.functions.Function

import kotlin.Pair

internal object PriveLioChatPresenterInitTechPrivelio3 : Function<Pair<UserInfo, ProfileInfo>, User?> {
    override fun apply(pair: Pair<UserInfo, ProfileInfo>): User {
        val userInfo = pair.first
        val profileInfo = pair.second
        // The id comes from UserInfo as a string; name, country and city come from ProfileInfo,
        // and a User is always returned.
        return User(
            userId = userInfo.userId.toString(),
            userName = profileInfo.name,
            userCountry = profileInfo.nameCountry,
            userCity = profileInfo.nameCity
        )
    }
}
