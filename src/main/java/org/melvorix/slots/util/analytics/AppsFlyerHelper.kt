/*
 * Wraps the AppsFlyer SDK singleton behind an initialized flag. init must run first; until it
 * does, clearUserId, start and logEvent return without doing anything. logEvent turns a flat
 * vararg of alternating keys and values into a map. It hands that map to sendEvent, which forwards
 * it to the SDK together with the application instance.
 */
package org.melvorix.slots.util.analytics

import com.appsflyer.AppsFlyerLib
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.util.HashMap
import java.util.Locale

object AppsFlyerHelper {

    private var initialized = false

    fun clearUserId() {
        if (!initialized) return
        AppsFlyerLib.getInstance().setCustomerUserId(null)
    }

    fun init() {
        AppsFlyerLib.getInstance().init("APPSFLYER_DEV_KEY_PLACEHOLDER", null, ApplicationLoader.instance)
        initialized = true
    }

    fun start() {
        if (!initialized) return
        AppsFlyerLib.getInstance().start(ApplicationLoader.instance)
    }

    fun logEvent(eventName: String, vararg eventValues: Any?) {
        if (!initialized) return
        // This check runs after the initialized check, so before init even a malformed list is
        // ignored silently. After init, ("from", "password") passes, but ("from") throws before
        // any map is built.
        if (eventValues.size % 2 != 0) throw IllegalArgumentException("Illegal number of parameters")

        val asMap = HashMap<String, Any?>()

        // Values come as key/value pairs: every even element is the key
        for (i in eventValues.indices step 2) {
            // Keys are checked one at a time, so a non-string key after earlier valid pairs throws
            // mid-loop and nothing is sent. A repeated key keeps its later value.
            if (eventValues[i] !is String) {
                throw IllegalStateException(
                    String.format(Locale.ENGLISH, "eventValues element \u2116%d must be a String!", i)
                )
            }
            asMap[eventValues[i] as String] = eventValues[i + 1]
        }

        sendEvent(eventName, asMap)
    }

    private fun sendEvent(eventName: String, map: Map<String, Any?>) {
        if (!initialized) return
        AppsFlyerLib.getInstance().logEvent(ApplicationLoader.instance, eventName, map)
    }

}
