/*
 * Holds the ten schema migrations that take the Room database from version 1 to 11. Each is a
 * private Migration object exposed through a public getter that is used when the database is
 * built. Each migration runs raw SQL against the open database, and Room chains them, so a device
 * at version 5 runs 5-6, 6-7 and every later step up to 10-11. Some steps drop and recreate a
 * table and lose its rows; others add columns with defaults so existing rows stay valid.
 */
package org.melvorix.onexdatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This needs bet_events to already exist, and every stored bet event is discarded. The
        // CREATE IF NOT EXISTS that follows therefore always creates the table fresh.
        database.execSQL("DROP TABLE `bet_events`")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `bet_events` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `game_id` INTEGER NOT NULL, 
                `player_id` INTEGER NOT NULL, 
                `sport_id` INTEGER NOT NULL, 
                `player_name` TEXT NOT NULL, 
                `game_match_name` TEXT NOT NULL, 
                `group_name` TEXT NOT NULL, 
                `express_number` INTEGER NOT NULL,
                `coefficient` TEXT NOT NULL,
                `param` TEXT NOT NULL,
                `time` TEXT NOT NULL, 
                `name` TEXT NOT NULL, 
                `kind` INTEGER NOT NULL, 
                `type` INTEGER NOT NULL
            )
            """.trimIndent()
        )
    }
}

/**
 * Uses the same drop-and-recreate pattern as 1-2, so all cached currencies are lost and the table
 * is rebuilt with only the listed columns.
 */
private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `currencies`")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `currencies` (
                `id` INTEGER PRIMARY KEY NOT NULL, 
                `code` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `top` INTEGER NOT NULL,
                `ruble_to_currency_rate` REAL NOT NULL,
                `symbol` TEXT NOT NULL,
                `min_out_deposit` REAL NOT NULL,
                `min_out_deposit_electron` REAL NOT NULL,
                `min_sum_bets` REAL NOT NULL,
                `round` INTEGER NOT NULL,
                `registration_hidden` INTEGER NOT NULL,
                `crypto` INTEGER NOT NULL
            )
            """.trimIndent()
        )
    }
}

private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key allows one row per key and locale pair, so the same key can hold a
        // separate value for each locale.
        database.execSQL("CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))")
    }
}

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only adds a new table; no existing data is touched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `last_action` (`id` INTEGER PRIMARY KEY NOT NULL, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL)")
    }
}

/**
 * SQLite cannot change a table's primary key in place, so this rebuilds favorite_champs with a new
 * text key in four steps: rename, create, copy, drop.
 */
private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val tempName = "`favorite_champs_old`"

        database.execSQL("ALTER TABLE `favorite_champs` RENAME TO $tempName")

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `favorite_champs` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`is_live` INTEGER NOT NULL, " +
                    "`primary_key` TEXT NOT NULL PRIMARY KEY)"
        )

        // SELECT * must return id and then is_live to line up with the new column order. The key
        // concatenates the two values as text, so id 42 with is_live 1 gives '421'.
        database.execSQL(
            "INSERT INTO `favorite_champs` SELECT *, id || is_live AS `primary_key`" +
                    " FROM $tempName"
        )

        // The renamed copy is dropped last, so the old rows stay in place until the copy has run.
        database.execSQL("DROP TABLE IF EXISTS $tempName")
    }
}

private val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Recreates favorite_games with a main_game_id column; every stored favorite game is lost.
        database.execSQL("DROP TABLE `favorite_games`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_games` (`id` INTEGER PRIMARY KEY NOT NULL, `main_game_id` INTEGER NOT NULL, `is_live` INTEGER NOT NULL)")
    }
}

private val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds one column to each of two tables using the constants at the end of the file. A NOT
        // NULL column added by ALTER needs a default, so existing rows get '' or 0.
        database.execSQL(ADD_SPORT_SHORT_NAME_COLUMN)
        database.execSQL(ADD_GROUP_COLS_COUNT_COLUMN)
    }
}

private val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only creates the new country table. The whitespace inside the raw string is passed
        // unchanged to SQLite, which ignores it.
        database.execSQL("""    CREATE TABLE IF NOT EXISTS `country` (
     `id` INTEGER PRIMARY KEY NOT NULL,
     `country_name` TEXT NOT NULL,
     `country_phone_code` INTEGER NOT NULL,
     `country_code` TEXT NOT NULL,
     `country_currency_id` INTEGER NOT NULL,
     `country_image` TEXT NOT NULL
)""")
    }
}

private val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing favorites get an empty screen_type.
        database.execSQL("""ALTER TABLE `favorite_champs` ADD COLUMN `screen_type` TEXT DEFAULT '' NOT NULL""")
    }
}

private val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Uses three separate ALTERs because SQLite adds one column per statement. Existing bet
        // events get time_start 0 and empty vid and full_name values.
        database.execSQL("ALTER TABLE bet_events ADD COLUMN time_start INTEGER NOT NULL DEFAULT 0 ")
        database.execSQL("ALTER TABLE bet_events ADD COLUMN vid TEXT NOT NULL DEFAULT '' ")
        database.execSQL("ALTER TABLE bet_events ADD COLUMN full_name TEXT NOT NULL DEFAULT '' ")
    }
}

/**
 * These getters are declared out of version order; createDatabase lists them in version order.
 */
fun getMigration6To7() = MIGRATION_6_7

fun getMigration5To6() = MIGRATION_5_6

fun getMigration4To5() = MIGRATION_4_5

fun getMigration3To4() = MIGRATION_3_4

fun getMigration2To3() = MIGRATION_2_3

fun getMigration1To2() = MIGRATION_1_2

fun getMigration7To8() = MIGRATION_7_8

fun getMigration8To9() = MIGRATION_8_9

fun getMigration9To10() = MIGRATION_9_10

fun getMigration10To11() = MIGRATION_10_11

/**
 * Used only by MIGRATION_7_8.
 */
private const val ADD_SPORT_SHORT_NAME_COLUMN =
    "ALTER TABLE `sports` ADD COLUMN `short_name` TEXT DEFAULT '' NOT NULL"

private const val ADD_GROUP_COLS_COUNT_COLUMN =
    "ALTER TABLE `event_groups` ADD COLUMN `count_cols` INTEGER DEFAULT 0 NOT NULL"
