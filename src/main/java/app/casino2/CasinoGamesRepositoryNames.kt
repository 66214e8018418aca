package app.casino2

import app.balance.BalanceInteractor
import app.games.filter.CategoryKind
import app.games.filter.SearchParamsBuilder
import app.network2.ServiceGenerator
import balance.Balance
import casino.games.GameCategory
import geoip.GeoIp
import io.reactivex.Single
import kotlin.reflect.KClass

/** The last chosen balance (the one the last-balance preference names, else the user's default). */
fun BalanceInteractor.lastBalance(): Single<Balance> = getBalance()

/** The country code of the client's location. */
val GeoIp.country: String get() = countryCode

/**
 * The games query of one page: the partner id goes where buildSearchParams takes the player id. The
 * repository's one caller, CasinoFavouritesInteractor, hands its page as (limit, offset): [page] is
 * the number of games to load and [pageSize] the number already loaded, which the query skips.
 */
fun SearchParamsBuilder.buildSearchParams(
    countryCode: String,
    partnerId: Long,
    category: GameCategory,
    categoryKind: CategoryKind?,
    page: Int = 0,
    pageSize: Int = 0,
    queryText: String = ""
): Map<String, Any> = buildSearchParams(
    countryCode,
    partnerId,
    category = category,
    type = categoryKind,
    limit = page,
    skip = pageSize,
    queryText = queryText
)

/** The service of [serviceClass] on the API domain. */
fun <T : Any> ServiceGenerator.get(serviceClass: KClass<T>): T = getService(serviceClass)
