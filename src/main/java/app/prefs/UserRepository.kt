/*
 * Persists the user record as JSON, along with tokens, balance ids, promo and referral strings, in
 * encrypted preferences behind the PrefsManager contract. Every user read goes through
 * getUserInfo. If data exists under user_json, it is converted, rewritten under user_json_v_2 and
 * the old key is deleted, so the conversion happens once. A userId of -1 means there is no user,
 * and getUserIdString then falls back to a random id that is persisted for reuse. Promo and
 * referral codes come from ReferralLoader first and use stored strings only when those fields are
 * null or empty.
 */
package app.prefs

import app.prefs2.SecurePreferences
import com.google.gson.Gson
import java.util.UUID
import user.UserInfo
import user.UserInfoResponse
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.util.ReferralLoader
import prefs.PrefsManager

class UserRepository(
    private val prefs: SecurePreferences,
    private val gson: Gson
) : PrefsManager {

    /**
     * A read or parse failure, or a userId of -1, counts as having no user.
     */
    override fun hasUserInfo(): Boolean = getUserInfo() != null

    override fun saveUserInfo(userInfo: UserInfo) {
        prefs.putString(KEY_USER_INFO_NEW, gson.toJson(userInfo))
    }

    /**
     * When the user_json key is non-empty it is converted by parseUserInfo; otherwise the
     * user_json_v_2 key is parsed directly. Any exception, including malformed JSON, yields null
     * instead of propagating.
     */
    override fun getUserInfo(): UserInfo? {
        return try {
            val json = prefs.getString(KEY_USER_INFO)
            (if (json.isEmpty()) {
                val legacy = prefs.getString(KEY_USER_INFO_NEW)
                gson.fromJson(legacy, UserInfo::class.java).nullIfInvalid()
            } else {
                parseUserInfo(json).nullIfInvalid()
            })
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A userId of -1 marks an empty record, which matches the -1 that getUserIdLong returns when
     * there is no user.
     */
    fun UserInfo.nullIfInvalid(): UserInfo? {
        if (this.userId == -1L) return null
        return this
    }

    // Migrates the old stored format to the current one
    private fun parseUserInfo(json: String): UserInfo {
        // The two formats differ in field names: profileType becomes authKey and name becomes
        // email.
        val response = gson.fromJson(json, UserInfoResponse::class.java)
        val userInfo = UserInfo(
            userId = response.userId,
            authKey = response.profileType,
            email = response.name,
            phoneState = response.phoneState
        )
        // The new format is written before the old key is removed, so a failure between the two
        // leaves the old data in place for the next read to convert again.
        saveUserInfo(userInfo)
        prefs.remove(KEY_USER_INFO)
        return userInfo
    }

    /**
     * Both stored formats are removed so neither can be read back, and the last balance id is
     * reset to 0; the random user id key is left as it is.
     */
    override fun clearUserInfo() {
        prefs.remove(KEY_USER_INFO)
        prefs.remove(KEY_USER_INFO_NEW)
        setLastBalanceId(0L)
    }

    /**
     * With a user, the numeric id is returned as text, which reads the stored user twice. Without
     * one, a UUID is created on the first call and stored, so later calls return the same value
     * until that key is removed.
     */
    override fun getUserIdString(): String {
        return if (getUserIdLong() != -1L) {
            getUserInfo()?.userId.toString()
        } else {
            val random = prefs.getString(KEY_RANDOM_USER_ID, "")
            if (random.isEmpty()) {
                val generated = UUID.randomUUID().toString()
                prefs.putString(KEY_RANDOM_USER_ID, generated)
                generated
            } else {
                prefs.getString(KEY_RANDOM_USER_ID, "")
            }
        }
    }

    override fun getUserIdLong(): Long = getUserInfo()?.userId ?: -1L

    private fun getPostBackUrl(): String = prefs.getString(KEY_POST_BACK)

    override fun setPostBack(json: String) {
        prefs.putString(KEY_POST_BACK, json)
    }

    private fun getReferralDeeplink(): String = prefs.getString(KEY_REFERRAL_DL)

    override fun setReferralDeeplink(referral: String) {
        prefs.putString(KEY_REFERRAL_DL, referral)
    }

    override fun setPromo(promo: String) {
        prefs.putString(KEY_PROMO, promo)
    }

    override fun getSiteId(): String = prefs.getString(KEY_SITE_ID)

    override fun getPromo(): String = prefs.getString(KEY_PROMO)

    override fun setPushToken(pushToken: String) {
        prefs.putString(KEY_PUSH_TOKEN, pushToken)
    }

    override fun getPushToken(): String = prefs.getString(KEY_PUSH_TOKEN)

    override fun setNewUserToken(token: String) {
        prefs.putString(KEY_NEW_TOKEN, token)
    }

    override fun getNewUserToken(): String = prefs.getString(KEY_NEW_TOKEN)

    override fun setRefreshToken(token: String) {
        prefs.putString(KEY_REFRESH_TOKEN, token)
    }

    override fun getRefreshToken(): String = prefs.getString(KEY_REFRESH_TOKEN)

    override fun setGamesBalanceId(id: Long) {
        prefs.putLong(KEY_GAMES_BALANCE_ID, id)
    }

    override fun getGamesBalanceId(): Long = prefs.getLong(KEY_GAMES_BALANCE_ID, 0L)

    override fun setSlotsBalanceId(id: Long) {
        prefs.putLong(KEY_SLOTS_BALANCE_ID, id)
    }

    override fun getSlotsBalanceId(): Long = prefs.getLong(KEY_SLOTS_BALANCE_ID, 0L)

    override fun getLastBalanceId(): Long = prefs.getLong(KEY_LAST_BALANCE_ID)

    override fun setLastBalanceId(id: Long) {
        prefs.putLong(KEY_LAST_BALANCE_ID, id)
    }

    override fun getTokenExpireTime(): Long = prefs.getLong(KEY_TOKEN_EXPIRE_TIME, 0L)

    override fun setTokenExpireTime(time: Long) {
        prefs.putLong(KEY_TOKEN_EXPIRE_TIME, time)
    }

    /**
     * The value comes from the GameStorage.UserConfigPrefs flag, not from these preferences.
     */
    override fun isDebugBuild(): Boolean {
        return GameStorage.UserConfigPrefs.isEmailRestricted
    }

    /**
     * A non-empty referral pb wins; for example, pb "abc" returns "abc", while a null or empty pb
     * returns the stored post-back string.
     */
    override fun getPromoCode(): String {
        val siteId = getReferralSiteId()
        return if (siteId.isEmpty()) getPostBackUrl() else siteId
    }

    /**
     * Uses the same fallback as getPromoCode: the referral tag if non-empty, otherwise the stored
     * referral deeplink.
     */
    override fun getReferralCode(): String {
        val secondaryId = getReferralSecondaryId()
        return if (secondaryId.isEmpty()) getReferralDeeplink() else secondaryId
    }

    override fun getSecretKey(): String = prefs.getString(KEY_SECRET_KEY)

    override fun getAccountName(): String = prefs.getString(KEY_ACCOUNT_NAME)

    override fun getIssuer(): String = prefs.getString(KEY_ISSUER)

    override fun getHint(): String = prefs.getString(KEY_HINT)

    private fun getReferralSecondaryId(): String {
        return ReferralLoader.getReferral().tag ?: ""
    }

    private fun getReferralSiteId(): String {
        return ReferralLoader.getReferral().pb ?: ""
    }

    /**
     * user_json and user_json_v_2 must stay distinct, because getUserInfo treats any data under
     * user_json as needing conversion.
     */
    companion object {
        private const val KEY_USER_INFO = "user_json"
        private const val KEY_USER_INFO_NEW = "user_json_v_2"
        private const val KEY_REFERRAL_DL = "referral_dl"
        private const val KEY_RANDOM_USER_ID = "get_random_user_id"
        private const val KEY_POST_BACK = "post_back"
        private const val KEY_SITE_ID = "siteId"
        private const val KEY_PROMO = "promo"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_NEW_TOKEN = "new_user_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_GAMES_BALANCE_ID = "GAMES_BALANCE_ID"
        private const val KEY_SLOTS_BALANCE_ID = "SLOTS_BALANCE_ID"
        private const val KEY_LAST_BALANCE_ID = "last_balance_id"
        private const val KEY_TOKEN_EXPIRE_TIME = "TOKEN_EXPIRE_TIME"
        private const val KEY_SECRET_KEY = "secretKey"
        private const val KEY_ACCOUNT_NAME = "accountName"
        private const val KEY_ISSUER = "issuer"
        private const val KEY_HINT = "hint"
    }
}
