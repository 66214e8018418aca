package com.melvorix.torsaria.features.branodex.repositories

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.branodex.services.BranoDexApiService
import gamemodel.BetRequest
import gamemodel.DiceBetResponse
import gamemodel.SimpleRequest
import gamemodel.SumRequest
import gamemodel.UserInfoResponse
import io.reactivex.Single

/**
 * A thin pass-through: each method hands the token and request straight to the service and returns
 * its Single unchanged, with no mapping or error handling.
 */
class BranoDexRepository(gamesServiceGenerator: GamesServiceGenerator) {

    // The service is obtained from the generator on every call, not cached.
    private val service: () -> BranoDexApiService = {
        gamesServiceGenerator.getBranoDexApiService()
    }

    fun fetchUserInfo(token: String, request: SimpleRequest): Single<UserInfoResponse> {
        return service().getUserInfo(token, request)
    }

    /**
     * payIn and payOut take the same request type and both answer with UserInfoResponse, so
     * one handler can serve both.
     */
    fun payIn(token: String, request: SumRequest): Single<UserInfoResponse> {
        return service().payIn(token, request)
    }

    fun payOut(token: String, request: SumRequest): Single<UserInfoResponse> {
        return service().payOut(token, request)
    }

    fun play(token: String, request: BetRequest): Single<DiceBetResponse> {
        return service().play(token, request)
    }
}
