package app.database.provider

import org.melvorix.onexdatabase.OnexDatabase

/**
 * Method names do not match the DAOs returned: getDao gives bet events, getBetDao gives favorite
 * champs, and so on.
 */
class DatabaseProvider(private val database: OnexDatabase) {

    fun getDao() = database.getBetEventsDao()

    fun getBetDao() = database.getFavoriteChampsDao()

    fun getAccountDao() = database.getCountryDao()

    fun getProfileDao() = database.getCurrencyDao()
}
