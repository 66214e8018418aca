package prefs

import user.UserInfo

/**
 * The user's stored session: who is signed in, the tokens, balances, referral and promo data.
 * app.prefs.UserRepository keeps it in the secure preferences.
 */
interface PrefsManager {
    fun hasUserInfo(): Boolean

    fun saveUserInfo(userInfo: UserInfo)

    fun getUserInfo(): UserInfo?

    fun clearUserInfo()

    /**
     * The signed-in user's id as text, or a generated id that stays the same while signed out.
     */
    fun getUserIdString(): String

    /**
     * -1 when no user is stored.
     */
    fun getUserIdLong(): Long

    fun setPostBack(json: String)

    fun setReferralDeeplink(referral: String)

    fun setPromo(promo: String)

    fun getSiteId(): String

    fun getPromo(): String

    fun setPushToken(pushToken: String)

    fun getPushToken(): String

    fun setNewUserToken(token: String)

    fun getNewUserToken(): String

    fun setRefreshToken(token: String)

    fun getRefreshToken(): String

    fun setGamesBalanceId(id: Long)

    fun getGamesBalanceId(): Long

    fun setSlotsBalanceId(id: Long)

    fun getSlotsBalanceId(): Long

    fun getLastBalanceId(): Long

    fun setLastBalanceId(id: Long)

    fun getTokenExpireTime(): Long

    fun setTokenExpireTime(time: Long)

    fun isDebugBuild(): Boolean

    fun getPromoCode(): String

    fun getReferralCode(): String

    fun getSecretKey(): String

    fun getAccountName(): String

    fun getIssuer(): String

    fun getHint(): String
}
