package com.melvorix.torsaria.features.common.repositories.factors

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse
import com.melvorix.torsaria.features.common.services.FactorsApiService
import rx.Observable

open class FactorsRepository(gamesServiceGenerator: GamesServiceGenerator) {

    /**
     * The service is built on first use, not when the repository is constructed.
     */
    private val factorsApiServiceLazy: Lazy<FactorsApiService> = lazy {
        gamesServiceGenerator.getFactorsApiService()
    }

    open fun getLimits(token: String, userId: Long, walletId: Long, gameId: Int): Observable<FactorsResponse> {
        // Arguments are passed in FactorsRequest's order (wallet, user, game), unlike this
        // method's. GT defaults to gameId.
        return factorsApiService.postLimits(token, FactorsRequest(walletId, userId, gameId))
                .map { it.extractValue() }
    }

    private val factorsApiService get() = factorsApiServiceLazy.value
}
