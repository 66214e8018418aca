/*
 * Logs profile actions as Profile events, each with its own fixed profile_type value, plus one 2FA
 * event. All of them go through firebaseHelper.logEventParam.
 */
package org.melvorix.slots.feature.analytics.domain

import common.model.defaultString

class ProfileAnalytics(private val firebaseHelper: FirebaseHelper) {

    companion object {
        private const val ID_GO_TO_PROFILE = "Profile"
        private const val ID_PROFILE_TYPE = "profile_type"

        /**
         * Computed once when the companion loads, so every logTwoFactor call sends the same value.
         */
        private val twoFactorType = String.defaultString()
    }

    fun logActivePhone() {
        firebaseHelper.logEventParam(ID_GO_TO_PROFILE, ID_PROFILE_TYPE, "activ_phone")
    }

    fun logAddBill() {
        firebaseHelper.logEventParam(ID_GO_TO_PROFILE, ID_PROFILE_TYPE, "add_bill")
    }

    fun logChangePassword() {
        firebaseHelper.logEventParam(ID_GO_TO_PROFILE, ID_PROFILE_TYPE, "chng_pass")
    }

    fun logChangePhone() {
        firebaseHelper.logEventParam(ID_GO_TO_PROFILE, ID_PROFILE_TYPE, "chng_phone")
    }

    fun logTwoFactor() {
        firebaseHelper.logEventParam("2FA", "2fa_Type", twoFactorType)
    }
}
