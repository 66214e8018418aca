/*
 * Keeps a migration flag in preferences. An unset flag reads as true, so only an explicit false
 * reports the database as unmigrated.
 */
package migration

import app.prefs2.UnsecurePreferences

class DbMigrationPrefs(
        private val preferences: UnsecurePreferences
) {

    fun isDbMigrated(): Boolean =
            preferences.getBoolean(IS_DB_MIGRATED, true)

    fun setDbMigrated(migrated: Boolean) {
        preferences.putBoolean(IS_DB_MIGRATED, migrated)
    }

    companion object {
        private const val IS_DB_MIGRATED = "is_db_migrated"
    }
}
