/*
 * Defines the app's Room database over ten entity tables at schema version 11 and builds it with a
 * chain of migrations. Room generates the implementation of this abstract class and supplies each
 * abstract property and function as a data access object. createDatabase registers one migration
 * for each version step from 1 to 11, so an installed database at any earlier version can be
 * upgraded step by step instead of failing to open.
 */
package org.melvorix.onexdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.lastaction.CategoryStore
import app.lastaction.EventStore
import app.lastaction.GameStore
import app.lastaction.ProductStore
import org.melvorix.onexdatabase.dao.AppStringsDao
import org.melvorix.onexdatabase.dao.CurrencyDao
import org.melvorix.onexdatabase.entity.AppString as StringModel
import org.melvorix.onexdatabase.entity.BetEventModel
import org.melvorix.onexdatabase.entity.CountryModel
import org.melvorix.onexdatabase.entity.Currency as CurrencyModel
import org.melvorix.onexdatabase.entity.EventGroupModel
import org.melvorix.onexdatabase.entity.EventModel
import org.melvorix.onexdatabase.entity.FavoriteChampsModel
import org.melvorix.onexdatabase.entity.FavoriteGamesModel
import org.melvorix.onexdatabase.entity.LastActionModel
import org.melvorix.onexdatabase.entity.SportModel

/**
 * Raising version needs a matching migration added in createDatabase. The entity list must match
 * the tables the migrations produce, or Room's schema check rejects the database when it opens.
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

    /**
     * These four stores are abstract properties, which Room implements just like the abstract DAO
     * functions below.
     */
    abstract val countryDao: ProductStore
    abstract val currencyDao: EventStore
    abstract val betEventsDao: GameStore
    abstract val favoriteChampsDao: CategoryStore

    abstract fun appStringsDao(): AppStringsDao

    abstract fun currencyDao(): CurrencyDao

    companion object {

        /**
         * Each call returns a newly built instance. Room chooses the migration path from the
         * stored version up to 11 based on each migration's from and to numbers.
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
         * The database file name on the device. Changing it opens a new empty database instead of
         * the existing file.
         */
        private const val OnexdatabaseName = "onexdatabase.name"
    }
}
