package org.melvorix.onexdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.lastaction.CategoryStore
import app.lastaction.EventStore
import app.lastaction.GameStore
import app.lastaction.ProductStore

/**
 * Raising version needs a matching Migration in createDatabase. Room refuses to open an older file
 * when no migration path reaches the new version.
 */
@Database(
    entities = [
        CountryModel::class,
        EventModel::class,
        BetEventModel::class,
        FavoriteChampsModel::class,
        FavoriteGamesModel::class,
        EventGroupModel::class,
        SportModel::class,
        CurrencyModel::class,
        StringModel::class,
        LastActionModel::class
    ],
    version = 11
)
abstract class OnexDatabase : RoomDatabase() {

    abstract val countryDao: ProductStore
    abstract val currencyDao: EventStore
    abstract val betEventsDao: GameStore
    abstract val favoriteChampsDao: CategoryStore

    companion object {

        /**
         * Migrations chain 1→2 through 10→11 with no gaps, so a file at any older version can step
         * up to 11.
         */
        fun createDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                OnexDatabase::class.java,
                OnexdatabaseName
            ).addMigrations(
                getMigration1To2(),
                getMigration2To3(),
                getMigration3To4(),
                getMigration4To5(),
                getMigration5To6(),
                getMigration6To7(),
                getMigration7To8(),
                getMigration8To9(),
                getMigration9To10(),
                getMigration10To11()
            ).build()

        /**
         * This is the database file name. Changing it opens a new, empty file and leaves the old
         * data behind.
         */
        private const val OnexdatabaseName = "onexdatabase.name"
    }
}
