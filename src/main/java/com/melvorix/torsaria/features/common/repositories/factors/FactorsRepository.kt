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
        // method's. GT defaults to gameId. The service answers with a Single; the request runs on
        // the subscriber's scheduler when the Observable is subscribed.
        return Observable.fromCallable {
            factorsApiService.getLimits(token, FactorsRequest(walletId, userId, gameId)).blockingGet().unwrap()
        }
    }

    private val factorsApiService get() = factorsApiServiceLazy.value
}
