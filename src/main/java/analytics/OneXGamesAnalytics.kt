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

    fun logAutoSpinAmountClick() {
        firebaseHelper.logRawEvent("one_x_games_auto_spin_amount", Bundle())
    }

    /** A bet entered in the bet settings that differs from the stored one. */
    fun logBetValueChanged() {
        firebaseHelper.logRawEvent("one_x_games_bet_value_changed", Bundle())
    }

    /** A click on the fast-bet button of a game. */
    fun logTaldeNoClick() {
        firebaseHelper.logRawEvent("one_x_games_fast_bet_click", Bundle())
    }

    /** Logs the fast mode state from before the toggle. */
    fun logTaldeNoToggle(fastMode: Boolean) {
        val params = Bundle().apply {
            putString("item", fastMode.toString())
        }
        firebaseHelper.logRawEvent("one_x_games_fast_mode", params)
    }
}
