/*
 * Records login source and password-reset method. Logins go to AppsFlyer as a login event with a
 * from key. Reset types go to Firebase as a fixed string per RestoreType.
 */
package org.melvorix.slots.util.analytics

import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.social.EnSocial

object AuthLogger {

    private fun logLoginFrom(value: String) {
        AppsFlyerHelper.logEvent("login", "from", value)
    }

    fun logResetPasswordType(restoreType: RestoreType) {
        // Any RestoreType other than the two listed is ignored, and no event is sent.
        when (restoreType) {
            RestoreType.RESTORE_BY_PHONE ->
                FirebaseHelper.logEventParam("Reset_password", "reset_pass_Type", "By_email")
            RestoreType.RESTORE_BY_EMAIL ->
                FirebaseHelper.logEventParam("Reset_password", "reset_pass_Type", "By_phone")
            else -> {}
        }
    }

    fun logPasswordLogin() {
        logLoginFrom("password")
    }

    /**
     * The social type number is turned into a key by EnSocial.getSocialKey before it is sent as
     * the login source.
     */
    fun logSocialLogin(type: Int) {
        logLoginFrom(EnSocial.getSocialKey(type))
    }

}
