package org.melvorix.slots.feature.analytics.domain

import android.content.Context
import com.appsflyer.AppsFlyerLib
import java.util.Locale

/**
 * AppsFlyer attribution and events. Every call is ignored, with no error and nothing queued, until
 * init() has run.
 */
class AppsFlyerLogger(private val context: Context) {

    private var initialized = false

    fun init() {
        AppsFlyerLib.getInstance().init(DEV_KEY, null, context.applicationContext)
        initialized = true
    }

    fun start() {
        if (!initialized) return
        AppsFlyerLib.getInstance().start(context.applicationContext)
    }

    fun setCustomerUserId(userId: Long) {
        if (!initialized) return
        AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
    }

    fun clearCustomerUserId() {
        if (!initialized) return
        AppsFlyerLib.getInstance().setCustomerUserId(null)
    }

    /**
     * Takes flat key/value pairs: ("type", "full") is sent as {type=full}. A repeated key keeps the
     * last value.
     */
    fun logEvent(eventName: String, vararg eventValues: Any?) {
        if (!initialized) return
        if (eventValues.size % 2 != 0) throw IllegalArgumentException("Illegal number of parameters")
        val values = HashMap<String, Any?>()
        for (i in eventValues.indices step 2) {
            val key = eventValues[i] as? String ?: throw IllegalStateException(
                String.format(Locale.ENGLISH, "eventValues element \u2116%d must be a String!", i)
            )
            values[key] = eventValues[i + 1]
        }
        AppsFlyerLib.getInstance().logEvent(context.applicationContext, eventName, values)
    }

    companion object {
        private const val DEV_KEY = "APPSFLYER_DEV_KEY_PLACEHOLDER"
    }
}
