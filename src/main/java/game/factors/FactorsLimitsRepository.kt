/*
 * Fetches bet limits from the factors API and unwraps each response before passing it on. The
 * service is built lazily, on the first getLimits call rather than when the repository is created.
 */
package game.factors

import com.melvorix.torsaria.features.common.services.FactorsApiService
import imageloader.ApiServiceProvider
import io.reactivex.Single
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse as BetLimitsResponse
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest as GameRequest

open class FactorsLimitsRepository(gamesServiceGenerator: ApiServiceProvider) {
    private val serviceLazy = lazy {
        gamesServiceGenerator.getFactorsApiService()
    }
    private val service: FactorsApiService
        get() = serviceLazy.value

    open fun getLimits(token: String, betSum: Long, betCount: Long, typeBet: Int): Single<BetLimitsResponse> {
        // GameRequest takes the count before the sum, the reverse of getLimits' parameter order.
        val request = GameRequest(betCount, betSum, typeBet)
        return service.getLimits(token, request).map { it.unwrap() }
    }
}
