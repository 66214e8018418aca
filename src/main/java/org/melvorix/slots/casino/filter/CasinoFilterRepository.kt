/*
 * Loads the data for a casino filter screen tied to one game category: provider lists, game type
 * categories and games marked with favourite states. Product and type requests first resolve the
 * user's country through CasinoRepository, then call the API service with category params built
 * for that country. Game loads go through CasinoRepository and are zipped with the user's
 * favourite games, so each result needs both requests to succeed. The category given to the
 * constructor is used in every request.
 */
package org.melvorix.slots.casino.filter

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorProductsResult
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import org.melvorix.slots.casino.maincasino.service.CasinoApiService

class CasinoFilterRepository(
    private val paramsMapper: AggregatorParamsMapper,
    serviceGenerator: ServiceGenerator,
    private val category: CategoryCasinoGames,
    private val appSettingsManager: AppSettingsManager,
    private val casinoRepository: CasinoRepository
) {

    /**
     * The API service is created on first use, not when the repository is constructed.
     */
    private val service by lazy { serviceGenerator.getService(CasinoApiService::class) }

    fun getProducts2(): Single<AggregatorProductsResult> {
        // The product request runs only after the country lookup succeeds; an error from either
        // reaches the caller.
        return casinoRepository.getUserCountry().flatMap { country ->
            service.getProducts(paramsMapper.buildCategoryParams(country, category))
                .map {
                    // The API token is read when the response arrives and is paired with the
                    // loaded products.
                    AggregatorProductsResult(
                        appSettingsManager.getApiToken(),
                        it
                    )
                }
        }
    }

    /**
     * Games of the given providers (ids joined as "3, 7"), of one type category when categoryId is
     * not 0 and at most limit of them when limit is not 0, with their favourite states (as the
     * newer CasinoFilterDataSource.getGames).
     */
    fun getGames(
        countryCode: String,
        userId: Long,
        categoryId: Int,
        resultProducts: List<AggregatorProduct>,
        limit: Int = 0
    ): Single<List<AggregatorGameWrapper>> {
        // joinToString uses its default ", " separator, so products with ids 3 and 7 give "3, 7".
        val games = casinoRepository.getGames(
            paramsMapper.buildAggregatorParams(
                countryCode = countryCode,
                playerId = userId,
                games = category,
                categoryId = categoryId,
                productId = resultProducts.joinToString { it.id.toString() },
                limit = limit
            )
        )
        // zipWith waits for both Singles and passes the games and favourites to
        // getGamesWithFavoriteStates; if either fails, the whole result fails.
        return games.zipWith(
            casinoRepository.getFavoriteGames(countryCode, userId, category),
            casinoRepository::getGamesWithFavoriteStates
        )
    }

    /**
     * Unlike getGames, no categoryId or limit is passed, so the mapper's default values for them
     * are used.
     */
    fun getResultFilteredGames(
        countryCode: String,
        userId: Long,
        page: Int,
        resultProducts: List<AggregatorProduct>,
    ): Single<List<AggregatorGameWrapper>> {
        // page is handed on as the number of games to skip.
        val games = casinoRepository.getGames(
            paramsMapper.buildAggregatorParams(
                countryCode = countryCode,
                playerId = userId,
                games = category,
                skip = page,
                productId = resultProducts.joinToString { it.id.toString() })
        )
        val favoriteStates =
            casinoRepository.getFavoriteGames(countryCode, userId, category)

        // Marks the loaded games that are among the user's favorites
        return games.zipWith(
            favoriteStates,
            casinoRepository::getGamesWithFavoriteStates
        )
    }

    /**
     * Type categories for this repository's category, looked up for the user's country.
     */
    fun getTypeCategory(): Single<List<AggregatorTypeCategoryResult>> =
        casinoRepository.getUserCountry().flatMap { country ->
            service.getType(paramsMapper.buildCategoryParams(country, category))
                .map { response ->
                    val data = response.types ?: emptyList()
                    // A missing or empty types list gives an empty result; otherwise each type is
                    // wrapped as one AggregatorTypeCategoryResult, in the same order.
                    if (data.isEmpty()) {
                        listOf()
                    } else {
                        data.map { model ->
                            AggregatorTypeCategoryResult(model)
                        }
                    }
                }
        }

}
