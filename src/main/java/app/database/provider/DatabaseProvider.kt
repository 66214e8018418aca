/*
 * Exposes four DAOs of OnexDatabase; each getter returns the DAO written beside it, e.g. getBetDao
 * gives favoriteChampsDao.
 */
package app.database.provider

import org.melvorix.onexdatabase.OnexDatabase

class DatabaseProvider(private val database: OnexDatabase) {

    fun getDao() = database.betEventsDao

    fun getBetDao() = database.favoriteChampsDao

    fun getAccountDao() = database.countryDao

    fun getProfileDao() = database.currencyDao
}
