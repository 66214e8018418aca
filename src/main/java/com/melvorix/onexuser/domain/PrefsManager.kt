package com.melvorix.onexuser.domain

import com.melvorix.onexuser.data.models.user.UserInfo

/**
 * The user's stored session data (user info, tokens, referral, last balance), as the app's
 * PrefsManagerImpl keeps it.
 */
interface PrefsManager {
    fun getUserIdentifier(): String

    fun getRefreshToken(): String

    fun getNewUserToken(): String?

    fun setNewUserToken(token: String)

    fun setRefreshToken(token: String)

    fun getReferralCode(): String

    fun getReferralSource(): String

    fun getUserId(): Long

    fun getLastBalanceId(): Long

    fun setLastBalanceId(balanceId: Long)

    fun isOnboardingShown(): Boolean

    fun setUserInfo(userInfo: UserInfo)

    fun getUserInfo(): UserInfo?
}
