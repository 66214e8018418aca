/*
 * Sends Profile events whose profile_type value names the profile action taken. It also sends a
 * 2FA event whose 2fa_Type value comes from the twoFaType field.
 */
package org.melvorix.slots.util.analytics

import com.melvorix.utils.emptyString

object ProfileLogger {


    /*
    * Logs profile
    * */

    fun logActivePhone() {
        FirebaseHelper.logEventParam("Profile", "profile_type", "activ_phone")
    }

    fun logChangePassword() {
        FirebaseHelper.logEventParam("Profile", "profile_type", "chng_pass")
    }

    fun logChangePhone() {
        FirebaseHelper.logEventParam("Profile", "profile_type", "chng_phone")
    }

    fun logAddBill() {
        FirebaseHelper.logEventParam("Profile", "profile_type", "add_bill")
    }

    /* Logs two factor authentication
     */
    private val twoFaType: String = String.emptyString()
    /**
     * This takes no argument, so every call sends the same twoFaType value.
     */
    fun log2FA() {
        FirebaseHelper.logEventParam("2FA", "2fa_Type", twoFaType)
    }

}
