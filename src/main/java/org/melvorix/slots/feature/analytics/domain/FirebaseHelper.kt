package org.melvorix.slots.feature.analytics.domain

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Firebase Analytics for the screens' analytics classes. The instance is taken on first use, when
 * the application is created; ref_id is set at that point.
 */
class FirebaseHelper {

    private val analytics by lazy {
        FirebaseAnalytics.getInstance(ApplicationLoader.instance).apply {
            setUserProperty("ref_id", ApplicationLoader.instance.appSettingsManager.sportId.toString())
        }
    }

    fun clearUserId() {
        analytics.setUserProperty("userId", null)
    }

    fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    fun logRawEvent(name: String, params: Bundle) {
        analytics.logEvent(name, params)
    }

    /**
     * Sends one string parameter: ("Games", "Promo", "Hot") sends event Games with {Promo=Hot}.
     */
    fun logEventParam(nameEvent: String, nameParams: String, parameter: String) {
        logRawEvent(nameEvent, Bundle().apply { putString(nameParams, parameter) })
    }
}
