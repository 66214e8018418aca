package app.di.service2

import app.prefs2.SecurePreferences

/**
 * The stock (promotions) value last shown to each user, kept in the secure preferences under the
 * user's id, so the promotions popup opens again only when the promotions change.
 */
class LocalStocksRepository(private val securePreferences: SecurePreferences) {

    /**
     * 0 when nothing was stored for the user yet.
     */
    fun getStockValue(userId: String): Long = securePreferences.getLong(key(userId), 0L)

    fun saveStockValue(userId: String, value: Long) {
        securePreferences.putLong(key(userId), value)
    }

    private fun key(userId: String) = "$KEY_STOCK_VALUE$userId"

    private companion object {
        const val KEY_STOCK_VALUE = "stock_value_"
    }
}
