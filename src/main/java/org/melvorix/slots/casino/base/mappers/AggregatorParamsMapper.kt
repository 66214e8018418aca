/*
 * Builds the flat query-parameter maps sent with casino aggregator requests. Both public builders
 * pass their inputs to buildQueryParams. It always writes the fixed enumwhence and refid values
 * and the current language. It then adds each optional field only when its input differs from its
 * blank default. Products carries the withgame and onlyfreespins flags for category requests.
 * Games carries type, category id, product id, paging and the same flag for game list requests.
 * Language and the test-server preference are read again on every call.
 */
package org.melvorix.slots.casino.base.mappers

import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.settings.prefs.TestPrefsRepository

class AggregatorParamsMapper(
    private val appSettingsManager: AppSettingsManager,
    private val testPrefsRepository: TestPrefsRepository,
) {
    /**
     * A Games block is always sent, so with the default limit of 0 the map holds limit=0, and only
     * a negative limit leaves it out. playerId becomes a string before the emptiness check, so the
     * default 0 still yields playerid "0". The Products passed here has both flags false and adds
     * no key.
     */
    fun buildAggregatorParams(
        countryCode: String = "",
        playerId: Long = 0L,
        partnerId: Long = 0L,
        games: CategoryCasinoGames? = null,
        type: EnAggregatorType? = null,
        onlyLanmeNo: Boolean = false,
        categoryId: Int = 0,
        productId: String = "",
        limit: Int = 0,
        skip: Int = 0,
        queryText: String = ""
    ): Map<String, Any> {
        return buildQueryParams(
            partnerId = partnerId,
            country = countryCode,
            playerId = playerId.toString(),
            queryText = queryText,
            games = games,
            products = Products(),
            gamesn = Games(
                type = type,
                onlyLanmeNo = onlyLanmeNo,
                categoryId = categoryId,
                productId = productId,
                limit = limit,
                skip = skip
            )
        )
    }

    /**
     * Sends no player id, search text or paging. For example, SLOTS with partnerId 7 and withGame
     * true gives enumwhence "2", refid "150", lang, category "Slots", partid "7", country when
     * non-empty, and withgame true.
     */
    fun buildCategoryParams(
        countryCode: String,
        category: CategoryCasinoGames,
        partnerId: Long = 0L,
        withGame: Boolean = false,
        onlyLanmeNo: Boolean = false
    ): Map<String, Any> {
        return buildQueryParams(
            partnerId = partnerId,
            country = countryCode,
            playerId = "",
            queryText = "",
            games = category,
            products = Products(withGame, onlyLanmeNo)
        )
    }

    private fun buildQueryParams(
        partnerId: Long,
        country: String,
        playerId: String,
        queryText: String,
        games: CategoryCasinoGames? = null,
        products: Products? = null,
        gamesn: Games? = null
    ): MutableMap<String, Any> {
        // mutableMapOf keeps insertion order, so keys come out in the order written below; values
        // mix strings, Booleans and Ints.
        val fields = mutableMapOf<String, Any>()
        fields[ENUMWHENCE_KEY] = ENUMWHENCE_VALUE.toString()
        fields[REFID_KEY] = REFID_VALUE.toString()
        fields[LANG_KEY] = appSettingsManager.getLanguageCode()
        games?.let { fields[CATEGORY_KEY] = games.getCategory() }
        if (partnerId != 0L) fields[PARTID_KEY] = partnerId.toString()
        if (country.isNotEmpty()) fields[COUNTRY_KEY] = country
        if (playerId.isNotEmpty()) fields[PLAYERID_KEY] = playerId
        if (queryText.isNotEmpty()) fields[NAMESUBSTR_KEY] = queryText
        products?.let {
            if (products.isWithGame) fields[WITHGAME_KEY] = true
            if (products.isOnlyLanmeNo) fields[ONLYFREESPINS_KEY] = true
        }
        // Follows the stored preference at call time, not at construction, so toggling it affects
        // the next request.
        if (testPrefsRepository.isTestCasinoServerEnabled) fields[KEY_TEST] = true
        gamesn?.let {
            gamesn.type?.let {
                fields[TYPE_KEY] = it.type
            }
            if (gamesn.categoryId > 0) {
                fields[CATEGORYID_KEY] = gamesn.categoryId
            }
            // onlyfreespins can be written by both Products and Games; both write true, so a
            // second write changes nothing.
            if (gamesn.isOnlyLanmeNo) {
                fields[ONLYFREESPINS_KEY] = true
            }
            if (gamesn.productId.isNotEmpty()) {
                fields[PRODUCTID_KEY] = gamesn.productId
            }
            // Unlike categoryId and skip, which must be above 0, limit is sent even at 0 and
            // dropped only when negative.
            if (gamesn.limit >= 0) {
                fields[LIMIT_KEY] = gamesn.limit
            }
            if (gamesn.skip > 0) {
                fields[SKIP_KEY] = gamesn.skip
            }
        }
        return fields
    }

    companion object {
        private const val ENUMWHENCE_KEY = "enumwhence"
        private const val ENUMWHENCE_VALUE = 2

        private const val REFID_KEY = "refid"
        private const val REFID_VALUE = 150

        private const val CATEGORY_KEY = "category"

        private const val PARTID_KEY = "partid"
        private const val LANG_KEY = "lang"

        private const val COUNTRY_KEY = "country"
        private const val PLAYERID_KEY = "playerid"
        private const val NAMESUBSTR_KEY = "namesubstr"

        private const val WITHGAME_KEY = "withgame"
        private const val ONLYFREESPINS_KEY = "onlyfreespins"

        private const val KEY_TEST = "test"

        private const val TYPE_KEY = "type"
        private const val CATEGORYID_KEY = "categoryid"
        private const val LIMIT_KEY = "limit"
        private const val SKIP_KEY = "skip"
        private const val PRODUCTID_KEY = "productid"
    }

    /**
     * An inner class, so each instance holds its enclosing mapper; a false flag adds no key.
     */
    inner class Products(
        private val withGame: Boolean = false,
        private val onlyLanmeNo: Boolean = false,
    ) {
        val isWithGame: Boolean
            get() = withGame

        val isOnlyLanmeNo: Boolean
            get() = onlyLanmeNo
    }

    private class Games(
        val type: EnAggregatorType?,
        private val onlyLanmeNo: Boolean,
        val categoryId: Int,
        val productId: String,
        val limit: Int,
        val skip: Int
    ) {
        val isOnlyLanmeNo: Boolean
            get() = onlyLanmeNo
    }
}
