package analytics

import android.os.Bundle
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper

/**
 * Analytics of the mini-games: a bet placed in a game is logged with the game's id.
 */
class OneXGamesAnalytics(private val firebaseHelper: FirebaseHelper) {

    fun logGamePlayed(gameId: Int) {
        val params = Bundle().apply {
            putString("item", gameId.toString())
        }
        firebaseHelper.logRawEvent("one_x_games_play", params)
    }
}
