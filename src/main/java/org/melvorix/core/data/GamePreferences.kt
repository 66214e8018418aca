/*
 * Keeps game settings in a private SharedPreferences file: the auto-spin amount, three fast-bet
 * values per game id, and whether the unfinished-game dialog is shown. All values except the
 * dialog flag are stored as strings and parsed back on read. Defaults apply when a key is absent.
 */
package org.melvorix.core.data

import android.content.Context
import android.content.SharedPreferences
import app.bet2.AutoSpinAmount

class GamePreferences(context: Context) {

    private companion object

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "GamesPreferences",
        Context.MODE_PRIVATE
    )

    fun clearAll() {
        // commit writes synchronously, unlike the apply used by the setters, so the file is
        // already cleared when this returns.
        preferences.edit().clear().commit()
    }

    fun getAutoSpinAmount() : AutoSpinAmount {
        val defaultValue = AutoSpinAmount.AUTOSPIN_5
        val value = preferences.getString("autoSpinAmount", defaultValue.name)
        // The stored string must equal an AutoSpinAmount constant name, or valueOf throws
        // IllegalArgumentException. A missing key gives AUTOSPIN_5.
        return AutoSpinAmount.valueOf(value ?: defaultValue.name)
    }

    fun setAutoSpinAmount(amount: AutoSpinAmount) {
        preferences.edit().putString("autoSpinAmount", amount.toString()).apply()
    }

    /**
     * Fast bet values, per gameId in sets of 3
     */
    fun getFirstFastBet(gameId: Long): Double {
        // Each key is a prefix followed by the game id, such as firstFastBet42, and a missing or
        // unparsable value reads as 0.0.
        return preferences.getString("firstFastBet$gameId", "")
            ?.toDoubleOrNull()
            ?: 0.0
    }

    fun getSecondFastBet(gameId: Long): Double {
        return preferences.getString("secondFastBet$gameId", "")
            ?.toDoubleOrNull()
            ?: 0.0
    }

    fun getThirdFastBet(gameId: Long): Double {
        return preferences.getString("thirdFastBet$gameId", "")
            ?.toDoubleOrNull()
            ?: 0.0
    }

    fun setFirstFastBet(gameId: Long, value: Double) {
        preferences.edit().putString("firstFastBet$gameId", value.toString()).apply()
    }

    fun setSecondFastBet(gameId: Long, value: Double) {
        preferences.edit().putString("secondFastBet$gameId", value.toString()).apply()
    }

    fun setThirdFastBet(gameId: Long, value: Double) {
        preferences.edit().putString("thirdFastBet$gameId", value.toString()).apply()
    }

    /**
     * Returns true until a value has been stored.
     */
    fun shouldShowGameNotFinishedDialog(): Boolean = preferences.getBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", true)
    fun setShowGameNotFinishedDialog(value: Boolean) = preferences.edit().putBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", value).apply()

}
