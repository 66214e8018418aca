/*
 * Loads the game providers, the game categories and the games for one game category, which is
 * fixed per instance by the constructor. The providers and categories calls first get the user's
 * country code from the repository. They then build request parameters for that country and this
 * category, send them through the API service and map the response. The games call instead takes
 * the country and user from its caller. It pairs the game list with the user's favorites, so the
 * games come back already marked.
 */
package org.melvorix.slots.feature.casino.filter.data

import casino.games.FavoriteGame
import casino.games.GameCategory
import io.reactivex.Single
import app.games.filter.SearchParamsBuilder
import app.network2.ServiceGenerator
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.maincasino.service.CasinoApiService
import app.casino2.CasinoGamesRepository
import org.melvorix.slots.casino.base.model.response.AggregatorTypeResponse as CategoriesResponse
import org.melvorix.slots.casino.base.model.response.AggregatorProductsResponse as ProductsResponse
import org.melvorix.slots.casino.base.model.result.AggregatorProductsResult
import org.melvorix.slots.common.module.ServiceModule
import com.melvorix.onexcore.domain.AppSettingsManager

class CasinoFilterDataSource(
    private val paramsMapper: SearchParamsBuilder,
    serviceGenerator: ServiceGenerator,
    private val category: GameCategory,
    private val appSettingsManager: AppSettingsManager,
    private val casinoRepository: CasinoGamesRepository
) {

    /**
     * The service is only created when the first request runs, not when this object is
     * constructed.
     */
    private val apiService by lazy { serviceGenerator.getService(CasinoApiService::class) }

    /**
     * The country lookup runs before the request, and an error from either step fails the returned
     * Single.
     */
    fun getAggregatorProducts(): Single<AggregatorProductsResult> =
        casinoRepository.getUserCountry2().flatMap { countryCode ->
            apiService.getProducts(
                paramsMapper.buildCategoryParams(
                    countryCode = countryCode,
                    category = category
                )
            ).map {
                mapProduct(it)
            }
        }

    fun getCategories(): Single<List<AggregatorTypeCategoryResult>> {
        return casinoRepository.getUserCountry2().flatMap { countryCode ->
            apiService.getType(
                paramsMapper.buildSearchParams(
                    countryCode = countryCode,
                    category = category
                )
            ).map {
                mapCategories(it)
            }
        }
    }

    /**
     * A null types list and an empty one both give an empty list, so callers never get null.
     */
    private fun mapCategories(result: CategoriesResponse): List<AggregatorTypeCategoryResult> {
        return result.types
            ?.takeIf { it.isNotEmpty() }
            ?.map(::AggregatorTypeCategoryResult)
            ?: listOf()
    }

    /**
     * The service address is read each time a response is mapped; product images are paths
     * under it.
     */
    private fun mapProduct(result: ProductsResponse): AggregatorProductsResult =
        AggregatorProductsResult(
            service = ServiceModule.getServiceUrl(),
            response = result
        )

    fun getGames(
        countryCode: String,
        userId: Long,
        categoryId: Int,
        resultProducts: List<AggregatorProduct>,
        limit: Int = 0
    ): Single<List<FavoriteGame>> {
        // Here the parameters carry the player and the chosen category and providers, unlike the
        // country-only parameters used for providers and categories.
        val params = paramsMapper.buildSearchParams(
            countryCode = countryCode,
            playerId = userId,
            category = category,
            categoryId = categoryId,
            productId = resultProducts.joinToString {
                // With joinToString's default separator, providers with ids 3 and 7 become "3, 7".
                it.id.toString()
            },
            limit = limit
        )

        // zipWith emits only after both the game load and the favorites load succeed, and an error
        // in either fails the whole result.
        return casinoRepository
            .loadSlotGames(params)
            .zipWith(casinoRepository.getFavoriteGames(countryCode, userId, category))
            { games, favorites ->
                casinoRepository.markFavoriteGames(games, favorites)
            }
    }
}
