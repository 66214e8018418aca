package org.melvorix.ui_common.providers

import com.melvorix.utils.Prefs

/**
 * Implemented by the application: its preferences store, where the games web screens read the
 * chosen ui mode (WebPageMoxyActivity).
 */
interface PrefsProvider {
    fun prefs(): Prefs
}
