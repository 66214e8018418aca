/*
 * Persists in Prefs whether the database migration is done; a flag that was never written reads as
 * true.
 */
package org.melvorix.slots.common

import com.melvorix.utils.Prefs

class DatabaseMigrationRepository(private val preferences: Prefs) {

    companion object {
        private const val IS_DB_MIGRATED = "is_db_migrated"
    }

    fun getIsDbMigrated() = preferences.getBoolean(IS_DB_MIGRATED, true)

    fun setIsDbMigrated(isDbMigrated: Boolean) {
        preferences.putBoolean(IS_DB_MIGRATED, isDbMigrated)
    }

}
