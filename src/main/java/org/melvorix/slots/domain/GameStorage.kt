/*
 * Keeps per-game state in the app's unsecure preferences: the last opened game's id and name, and
 * a play time stored under each game id turned into a string key. topGamesByTime reads those times
 * back to rank games. UserConfigPrefs is a separate store over a private shared preferences file
 * named userconfig, holding an alert time and an email restriction flag.
 */
package org.melvorix.slots.domain

import android.content.Context
import com.drarorix.gamesmodel.common.configs.getGameId
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.prefs2.UnsecurePreferences

class GameStorage {

    /**
     * lazy resolves the preferences once, on first access, so constructing GameStorage does not
     * touch the application component.
     */
    private val gameStorage = lazy(PrefsProvider)

    private val prefs: UnsecurePreferences
        get() = gameStorage.value

    fun clearGameSelection() {
        prefs.remove(GAME_ID)
        prefs.remove(GAME_NAME)
    }

    /**
     * Drops games whose stored time is 0 (including games never timed), sorts the rest by time
     * descending and keeps at most limit; e.g. times 5, 0 and 9 with limit 2 give the game with 9,
     * then the game with 5.
     */
    fun topGamesByTime(games: List<GameItem>, limit: Int): List<GameItem> {
        return games.asSequence()
            .filter { loadGameTime(it.type.getGameId()) != 0L }
            .map { Pair(it, loadGameTime(it.type.getGameId())) }
            .sortedWith(GameIdComparator())
            .take(limit)
            .map(GameFromPairExtractor::getGame)
            .toList()
    }

    fun saveGame(id: Int, gameName: String) {
        prefs.putInt(GAME_ID, id)
        prefs.putString(GAME_NAME, gameName)
    }

    /**
     * With nothing saved this returns (-1, "").
     */
    fun getLastGame(): Pair<Int, String> {
        return Pair(prefs.getInt(GAME_ID, -1), prefs.getString(GAME_NAME, "").orEmpty())
    }

    fun saveGameTime(id: Int, time: Long) {
        prefs.putLong(id.toString(), time)
    }

    private fun loadGameTime(id: Int): Long {
        return prefs.getLong(id.toString(), 0L)
    }

    private class GameIdComparator : Comparator<Pair<GameItem, Long>> {
        override fun compare(lhs: Pair<GameItem, Long>, rhs: Pair<GameItem, Long>): Int {
            return compareValues(rhs.second, lhs.second)
        }
    }

    private object GameFromPairExtractor {
        fun getGame(it: Pair<GameItem, Long>): GameItem = it.first
    }

    private object PrefsProvider : () -> UnsecurePreferences {
        override fun invoke(): UnsecurePreferences {
            return ApplicationLoader.instance.appComponent.unsecurePreferences
        }
    }

    object UserConfigPrefs {
        private const val keyAlertTime = "alertTime"
        private const val keyRestrictEmail = "restrictEmail"
        private val preferences =
            ApplicationLoader.instance
                .getSharedPreferences("userconfig", Context.MODE_PRIVATE)

        var alertTime: Long
            get() = preferences.getLong(keyAlertTime, -1)
            set(value) = preferences.edit().putLong(keyAlertTime, value).apply()

        var isEmailRestricted: Boolean
            get() = preferences.getBoolean(keyRestrictEmail, false)
            set(value) = preferences.edit().putBoolean(keyRestrictEmail, value).apply()
    }

    companion object {
        private const val GAME_ID = "GAME_ID"
        private const val GAME_NAME = "GAME_NAME"
    }
}
