/*
 * Owns the single FirebaseAnalytics instance that the Firebase-bound loggers write through. It is
 * created on first access of the object and tagged with a ref_id user property. Events are then
 * sent as a name plus a Bundle.
 */
package org.melvorix.slots.util.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.melvorix.slots.presentation.application.ApplicationLoader

object FirebaseHelper {

    private val analytics =
        FirebaseAnalytics.getInstance(ApplicationLoader.instance).apply {
            setUserProperty("ref_id", 150.toString())
        }

    fun clearUserId() {
        analytics.setUserProperty("userId", null)
    }

    fun logEvent(name: String, params: Bundle) {
        analytics.logEvent(name, params)
    }

    /**
     * Covers the common case of an event with exactly one string parameter. For example,
     * ("Support", "support_type", "chat") becomes event Support with bundle {support_type=chat}.
     */
    fun logEventParam(
        nameEvent: String,
        nameParams: String,
        parameter: String,
    ) {
        logEvent(nameEvent, Bundle().apply { putString(nameParams, parameter) })
    }

    fun setUserProperty(type: String, status: String) {
        analytics.setUserProperty(type, status)
    }

}
