package org.melvorix.slots.feature.analytics.domain

import org.melvorix.slots.authentication.social.EnSocial
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType

/**
 * Where a login came from goes to AppsFlyer ("login" with "from"); the way a password is restored
 * goes to Firebase.
 */
class RestorePasswordAnalytics(
    private val appsFlyerLogger: AppsFlyerLogger,
    private val firebaseHelper: FirebaseHelper
) {

    fun logPasswordLogin() {
        appsFlyerLogger.logEvent("login", "from", "password")
    }

    fun logLoginSource(social: Int) {
        appsFlyerLogger.logEvent("login", "from", EnSocial.getSocialKey(social))
    }

    /**
     * Only the two ways of asking for a code are logged.
     */
    fun logRestoreType(restoreType: RestoreType) {
        when (restoreType) {
            RestoreType.RESTORE_BY_PHONE ->
                firebaseHelper.logEventParam("Reset_password", "reset_pass_Type", "By_phone")
            RestoreType.RESTORE_BY_EMAIL ->
                firebaseHelper.logEventParam("Reset_password", "reset_pass_Type", "By_email")
            else -> {}
        }
    }
}
