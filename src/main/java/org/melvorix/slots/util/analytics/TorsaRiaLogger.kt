/*
 * Sends a one_x_games_click Firebase event carrying the caller's type string under the item key.
 */
package org.melvorix.slots.util.analytics

import android.os.Bundle

object TorsaRiaLogger {

    fun logSymeMexClick(type: String) {
        FirebaseHelper.logEvent(
            "one_x_games_click",
            Bundle().apply { putString("item", type) })
    }
}
