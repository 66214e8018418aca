/*
 * Builds the query parameter maps for game search and category requests. Both public builders pass
 * their inputs to buildParams. It writes four fixed entries, then adds each optional key only when
 * its input is non-empty, non-zero or true. buildSearchParams passes a RequestOptions with paging
 * and filter fields; buildCategoryParams passes none and sets the withgame and onlyfreespins flags
 * through Flags. The test key is added whenever TestPrefsRepository reports the test casino
 * server.
 */
package app.games.filter

import app.prefs.TestPrefsRepository
import casino.games.GameCategory
import common.model.GameInfo

class SearchParamsBuilder(
    private val appSettingsManager: GameInfo,
    private val test: TestPrefsRepository
) {

    /**
     * Every argument has a default. A playerId of 0 still becomes the non-empty string "0", so
     * playerid=0 is sent. A limit of 0 is also sent, because buildParams accepts any limit of zero
     * or more.
     */
    fun buildSearchParams(
        countryCode: String = "",
        playerId: Long = 0,
        partId: Long = 0,
        category: GameCategory? = null,
        type: CategoryKind? = null,
        onlyLanmeNo: Boolean = false,
        categoryId: Int = 0,
        productId: String = "",
        limit: Int = 0,
        skip: Int = 0,
        queryText: String = ""
    ): Map<String, Any> {
        // The default Flags means withgame is never set on this path; onlyfreespins can still come
        // from RequestOptions.
        val flags = Flags()
        return buildParams(
            partId = partId,
            country = countryCode,
            playerId = playerId.toString(),
            nameSubstr = queryText,
            category = category,
            flags = flags,
            options = RequestOptions(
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
     * Sends no playerid, namesubstr, type or paging keys, since it passes empty strings and null
     * options.
     */
    fun buildCategoryParams(
        countryCode: String,
        category: GameCategory,
        partId: Long = 0,
        withGame: Boolean = false,
        onlyLanmeNo: Boolean = false
    ): Map<String, Any> {
        val flags = Flags(withGameField = withGame, onlyLanmeNoField = onlyLanmeNo)
        return buildParams(
            partId = partId,
            country = countryCode,
            playerId = "",
            nameSubstr = "",
            category = category,
            flags = flags,
            options = null
        )
    }

    /**
     * Read-only wrapper over two booleans; it is declared inner but reads no state of the builder.
     */
    inner class Flags(
        private val withGameField: Boolean = false,
        private val onlyLanmeNoField: Boolean = false
    ) {
        val onlyLanmeNo: Boolean
            get() = onlyLanmeNoField
        val withGame: Boolean
            get() = withGameField
    }

    private fun buildParams(
        partId: Long,
        country: String,
        playerId: String,
        nameSubstr: String,
        category: GameCategory?,
        flags: Flags,
        options: RequestOptions?
    ): Map<String, Any> {
        // linkedMapOf keeps insertion order, so the keys come out in the order they are added
        // below.
        val params = linkedMapOf<String, Any>()

        // These four entries go into every map whatever the input; lang is taken from
        // GameInfo.extraInfo.
        params[ENUM_WHENCE] = "2"
        params[REF_ID] = "150"
        params[LANG] = appSettingsManager.extraInfo
        params[EXTRA_CATEGORIES] = true

        if (category != null) {
            params[CATEGORY] = category.serviceName
        }
        if (partId != 0L) {
            params[PART_ID] = partId.toString()
        }
        if (country.isNotEmpty()) {
            params[COUNTRY] = country
        }
        if (playerId.isNotEmpty()) {
            params[PLAYER_ID] = playerId
        }
        if (nameSubstr.isNotEmpty()) {
            params[NAME_SUBSTR] = nameSubstr
        }
        if (flags.withGame) {
            params[WITH_GAME] = true
        }
        if (flags.onlyLanmeNo) {
            params[ONLY_FREE_SPINS] = true
        }
        // Checked on every build, so switching the test server setting affects the next map built.
        if (test.isTestCasinoServer()) {
            params[TEST] = true
        }

        // Only buildSearchParams supplies options. onlyfreespins can be set by either flags or
        // options; writing it twice still leaves a single true entry.
        options?.let { requestOptions ->
            requestOptions.type?.let {
                params[TYPE] = it.value
            }
            if (requestOptions.categoryId > 0) {
                params[CATEGORY_ID] = requestOptions.categoryId
            }
            if (requestOptions.onlyLanmeNo) {
                params[ONLY_FREE_SPINS] = true
            }
            if (requestOptions.productId.isNotEmpty()) {
                params[PRODUCT_ID] = requestOptions.productId
            }
            // A limit of zero passes this check, and only a negative limit is left out. skip is
            // sent only when it is positive: skip=20 adds the key, but skip=0 does not.
            if (requestOptions.limit >= 0) {
                params[LIMIT] = requestOptions.limit
            }
            if (requestOptions.skip > 0) {
                params[SKIP] = requestOptions.skip
            }
        }

        return params
    }

    /**
     * Groups the search-only fields that buildSearchParams hands to buildParams.
     */
    private class RequestOptions(
        val type: CategoryKind?,
        val onlyLanmeNo: Boolean,
        val categoryId: Int,
        val productId: String,
        val limit: Int,
        val skip: Int
    )

    /**
     * Query key names written into the parameter map.
     */
    companion object {
        private const val PART_ID = "partid"
        private const val COUNTRY = "country"
        private const val PLAYER_ID = "playerid"
        private const val LANG = "lang"
        private const val ENUM_WHENCE = "enumwhence"
        private const val REF_ID = "refid"
        private const val EXTRA_CATEGORIES = "extracategories"
        private const val CATEGORY = "category"
        private const val TYPE = "type"
        private const val NAME_SUBSTR = "namesubstr"
        private const val WITH_GAME = "withgame"
        private const val ONLY_FREE_SPINS = "onlyfreespins"
        private const val CATEGORY_ID = "categoryid"
        private const val PRODUCT_ID = "productid"
        private const val LIMIT = "limit"
        private const val SKIP = "skip"
        private const val TEST = "test"
    }
}
