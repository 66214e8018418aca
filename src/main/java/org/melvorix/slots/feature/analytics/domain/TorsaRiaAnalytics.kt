/*
 * Logs a game click as the raw event one_x_games_click, with the numeric game id sent as a string
 * under item.
 */
package org.melvorix.slots.feature.analytics.domain

import android.os.Bundle

class TorsaRiaAnalytics(
    private val firebaseHelper: FirebaseHelper
) {

    fun logGameClick(gameId: Int) {
        val params = Bundle().apply {
            putString("item", gameId.toString())
        }
        firebaseHelper.logRawEvent("one_x_games_click", params)
    }

    companion object
}
