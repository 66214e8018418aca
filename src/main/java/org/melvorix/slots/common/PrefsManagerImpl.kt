/*
 * Answers the PrefsManager interface from a lazily opened Prefs file holding tokens, the last
 * balance id and the user record. The user is stored as one Gson JSON string, and getUserId and
 * getUserIdentifier both read it back through getUserInfo. Any parse failure there becomes null,
 * and getUserId then returns -1. Referral values and the onboarding flag are delegated to other
 * utilities instead of these prefs.
 */
package org.melvorix.slots.common

import com.google.gson.Gson
import com.melvorix.onexuser.data.models.user.UserInfo
import com.melvorix.onexuser.domain.PrefsManager
import com.melvorix.utils.Prefs
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ReferalUtils
import org.melvorix.slots.util.SlotsPrefsManager
import java.util.UUID

class PrefsManagerImpl : PrefsManager {

    /**
     * Resolved on first use (the app's unsecure preferences file), so the application is only
     * needed once a method is called.
     */
    private val prefsLazy = lazy {
        val app = ApplicationLoader.instance
        Prefs(app, app.packageName + "UNSECURE_SHARED_PREFERENCES")
    }

    private val gson = Gson()

    override fun getUserIdentifier(): String {
        // With no stored user, a random UUID is generated on the first call and persisted, so
        // later calls return the same value. With a stored user, the numeric id is returned as
        // text, such as 42 becoming "42".
        val userIdentifier: String = if (getUserId() == -1L) {
            if (getPrefs().getString(GET_RANDOM_USER_ID, "").isEmpty()) {
                val userId: String = UUID.randomUUID().toString()
                getPrefs().putString(GET_RANDOM_USER_ID, userId)
                userId
            } else {
                getPrefs().getString(GET_RANDOM_USER_ID, "")
            }
        } else {
            getUserInfo()?.userId.toString()
        }

        return userIdentifier
    }

    override fun getRefreshToken(): String = getPrefs().getString(REFRESH_TOKEN)

    override fun getNewUserToken(): String? = getPrefs().getString(NEW_TOKEN)

    override fun setNewUserToken(token: String) = getPrefs().putString(NEW_TOKEN, token)

    override fun setRefreshToken(token: String) = getPrefs().putString(REFRESH_TOKEN, token)

    /**
     * A null referral tag or pb value is turned into an empty string, so callers never receive
     * null.
     */
    override fun getReferralCode() = ReferalUtils.getReferral().tag ?: ""

    override fun getReferralSource() = ReferalUtils.getReferral().pb ?: ""

    /**
     * The -1 sentinel covers both a missing user record and one that fails to parse.
     */
    override fun getUserId() = getUserInfo()?.userId ?: -1

    override fun getLastBalanceId() = getPrefs().getLong(LAST_BALANCE_ID)

    override fun setLastBalanceId(balanceId: Long) = getPrefs().putLong(LAST_BALANCE_ID, balanceId)

    override fun isOnboardingShown(): Boolean = SlotsPrefsManager.UserPreferences.isRestrictEmail()

    override fun setUserInfo(userInfo: UserInfo) {
        getPrefs().putString(USER_JSON, gson.toJson(userInfo))
        // Saving a user whose id is -1 also resets the last balance id to 0.
        if (userInfo.userId == -1L) setLastBalanceId(0)
    }
    override fun getUserInfo(): UserInfo? = try {
        gson.fromJson(getPrefs().getString(USER_JSON), UserInfo::class.java)
    } catch (e: Exception) {
        null
    }

    private fun getPrefs(): Prefs = prefsLazy.value

    companion object {
        private const val USER_JSON = "user_json"
        private const val LAST_BALANCE_ID = "last_balance_id"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val NEW_TOKEN = "new_user_token"
        private const val GET_RANDOM_USER_ID = "get_random_user_id"
    }
}
