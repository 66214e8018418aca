/*
 * Keeps small values in three separate preference files: per-game Long values keyed by game id, a
 * generated UUID, and user settings for alert time and email restriction. saveValue writes the
 * per-game values and getTopGames ranks games by them. UUIDPreferences and UserPreferences each
 * open their own file through ApplicationLoader.instance, and AlertDelayStore forwards to the
 * alert time of UserPreferences.
 */
package org.melvorix.slots.util

import android.content.Context
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.utils.Prefs
import java.util.UUID
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.games.main.GameItem

class SlotsPrefsManager {
    /**
     * Opened lazily, so the file is read on the first read or write, not when the manager is
     * built.
     */
    private val prefs: Prefs by lazy { Prefs(ApplicationLoader.instance, STORAGE_NAME) }

    /**
     * The key is the decimal text of the game id; a missing key reads as 0, which getTopGames
     * treats as no value.
     */
    private fun readValue(gameId: Int) = prefs.getLong(gameId.toString(), 0)

    /**
     * Drops games whose stored value is 0, sorts the rest from high to low and keeps at most
     * gamesCount. For example, values A=5, B=0 and C=9 with gamesCount 2 give [C, A]. The sort is
     * stable, so equal values keep their input order. Negative values are kept and sort last, and
     * a negative gamesCount makes take throw.
     */
    fun getTopGames(games: List<GameItem>, gamesCount: Int): List<GameItem> =
            games.asSequence()
                    .filter { readValue(it.gameType.getGameId()) != 0L }
                    .map { Pair(it, readValue(it.gameType.getGameId())) }
                    .sortedByDescending { it.second }
                    .take(gamesCount)
                    .map { it.first }
                    .toList()

    fun saveValue(gameId: Int, value: Long) {
        prefs.putLong(gameId.toString(), value)
    }

    private companion object {
        /** The file of the per-game values, apart from the UUID and user files. */
        const val STORAGE_NAME = "slots_games"
    }

    object UUIDPreferences {
        private const val PREFERENCES_NAME = "slots_private_info"

        private const val UUID_KEY = "UUID_KEY"
        fun getOrCreateUuid(): String {
            val prefs = ApplicationLoader.instance
                    .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            // A missing key and an empty stored string both count as no UUID yet.
            val uuid = prefs.getString(UUID_KEY, "") ?: ""
            if (uuid.isEmpty()) {
                // commit writes synchronously, so the read on the next line returns the UUID just
                // stored.
                prefs.edit().putString(UUID_KEY, UUID.randomUUID().toString()).commit()
                return prefs.getString(UUID_KEY, "") ?: ""
            }
            return uuid
        }
    }


    object UserPreferences {
        private const val PREFERENCES_NAME = "userconfig"
        /**
         * Opened when UserPreferences is first used, so ApplicationLoader.instance must be set by
         * then.
         */
        private val preferences = ApplicationLoader.instance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * Returns -1 when no alert time has been saved.
         */
        fun getAlertTime() = preferences.getLong("alertTime", -1L)

        fun isRestrictEmail() = preferences.getBoolean("restrictEmail", false)

        fun setAlertTime(alertTime: Long) {
            preferences.edit().putLong("alertTime", alertTime).apply()
        }

        fun setRestrictEmail(restrictEmail: Boolean) {
            preferences.edit().putBoolean("restrictEmail", restrictEmail).apply()
        }

        /**
         * Removes every key in this file, both the alert time and the email flag.
         */
        fun clear2() {
            preferences.edit().clear().apply()
        }
    }

    /**
     * The next time (seconds) of the security alert, as the older start presenter names the
     * alert time of [UserPreferences].
     */
    object AlertDelayStore {
        fun getNextAlertTime(): Long = UserPreferences.getAlertTime()

        fun saveNextAlertTime(time: Long) = UserPreferences.setAlertTime(time)
    }
}
