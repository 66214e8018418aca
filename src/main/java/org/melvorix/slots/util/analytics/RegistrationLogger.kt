/*
 * Reports one registration to both analytics services. Firebase gets a registration event with the
 * type from getKey, and AppsFlyer gets one with the label from getLabel.
 */
package org.melvorix.slots.util.analytics

import android.os.Bundle
import org.melvorix.slots.authentication.registration.RegistrationType

object RegistrationLogger {


    fun logRegistration(registrationType: RegistrationType) {
        sendFirebaseRegistration(registrationType.getKey())
        // If AppsFlyerHelper.init has not run, this half is dropped silently while the Firebase
        // event is still sent.
        sendAppsFlyerRegistration(registrationType.getLabel())
    }

    private fun sendAppsFlyerRegistration(type: String) {
        AppsFlyerHelper.logEvent("registration", "type", type)
    }

    private fun sendFirebaseRegistration(type: String) {
        FirebaseHelper.logEvent("registration", Bundle().apply {
            putString("type", type)
        })
    }

}
