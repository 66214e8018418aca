/*
 * Room migrations step the schema from version 1 to 6, one Migration object per step, each running
 * raw SQL on the open database. The 1→2 and 2→3 steps drop bet_events and currencies with all
 * their rows and recreate them empty in a new shape. The 3→4 and 4→5 steps only add tables, and
 * 5→6 rebuilds favorite_champs through a renamed copy to give it a text primary key.
 */
package org.melvorix.onexdatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // drop bet events
        database.run {
            // DROP without IF EXISTS makes the migration fail if bet_events is absent at version
            // 1, and no rows are carried over.
            execSQL("DROP TABLE `bet_events`")

            // Room checks the resulting schema against the entity, so column names, types and NOT
            // NULL flags must match it exactly.
            execSQL(
                "CREATE TABLE IF NOT EXISTS `bet_events` (\n" +
                    "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                    "    `game_id` INTEGER NOT NULL, \n" +
                    "    `player_id` INTEGER NOT NULL, \n" +
                    "    `sport_id` INTEGER NOT NULL, \n" +
                    "    `player_name` TEXT NOT NULL, \n" +
                    "    `game_match_name` TEXT NOT NULL, \n" +
                    "    `group_name` TEXT NOT NULL, \n" +
                    "    `express_number` INTEGER NOT NULL,\n" +
                    "    `coefficient` TEXT NOT NULL,\n" +
                    "    `param` TEXT NOT NULL,\n" +
                    "    `time` TEXT NOT NULL, \n" +
                    "    `name` TEXT NOT NULL, \n" +
                    "    `kind` INTEGER NOT NULL, \n" +
                    "    `type` INTEGER NOT NULL\n)"
            )
        }
    }
}

val migration2To3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // drop currencies
        database.run {
            execSQL("DROP TABLE `currencies`")

            // This shape mirrors the Currency entity: its booleans are stored as INTEGER 0/1, and
            // id is a primary key the caller supplies, without autoincrement.
            execSQL(
                "CREATE TABLE IF NOT EXISTS `currencies` (\n" +
                    "    `id` INTEGER PRIMARY KEY NOT NULL, \n" +
                    "    `code` TEXT NOT NULL,\n" +
                    "    `name` TEXT NOT NULL,\n" +
                    "    `top` INTEGER NOT NULL,\n" +
                    "    `ruble_to_currency_rate` REAL NOT NULL,\n" +
                    "    `symbol` TEXT NOT NULL,\n" +
                    "    `min_out_deposit` REAL NOT NULL,\n" +
                    "    `min_out_deposit_electron` REAL NOT NULL,\n" +
                    "    `min_sum_bets` REAL NOT NULL,\n" +
                    "    `round` INTEGER NOT NULL,\n" +
                    "    `registration_hidden` INTEGER NOT NULL,\n" +
                    "    `crypto` INTEGER NOT NULL\n)"
            )
        }
    }
}
val migration3To4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key allows one row per key and locale, matching AppString.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, " +
                "`value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))"
        )
    }
}

val migration4To5 = object: Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `last_action` (`id` INTEGER PRIMARY KEY NOT NULL, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
    }
}

val migration5To6 = object: Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "favorite_champs"
        // SQLite cannot change a primary key in place, so the rows are parked in a renamed table,
        // copied into a fresh one, and the old table is then dropped.
        database.run {
            // rename
            execSQL("ALTER TABLE `$tableName` RENAME TO " + "`$tableName" + "_old`")

            // build new entity
            execSQL("CREATE TABLE IF NOT EXISTS `favorite_champs` (`id` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `primary_key` TEXT NOT NULL PRIMARY KEY)")
            // SELECT * must yield id then is_live, in that order, to line up with the new columns;
            // the key joins them as text, so id 12 with is_live 1 gives '121'.
            execSQL("INSERT INTO `favorite_champs` SELECT *, id || is_live AS `primary_key` FROM " + "`$tableName" + "_old`")

            // remove old
            execSQL("DROP TABLE IF EXISTS " + "`$tableName" + "_old`")
        }
    }
}
