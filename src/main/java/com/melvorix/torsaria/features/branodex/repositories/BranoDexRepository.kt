package com.melvorix.torsaria.features.branodex.repositories

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.branodex.models.DiceBetRequest
import com.melvorix.torsaria.features.branodex.models.DiceBetResponse
import com.melvorix.torsaria.features.branodex.models.PayInOutRequest
import com.melvorix.torsaria.features.branodex.models.UserInfoDiceRequest
import com.melvorix.torsaria.features.branodex.models.UserInfoDiceResponse
import com.melvorix.torsaria.features.branodex.services.BranoDexApiService

import rx.Observable

/**
 * A thin pass-through: each method hands the token and request straight to the service and returns
 * its rx Observable unchanged, with no mapping or error handling.
 */
class BranoDexRepository(gamesServiceGenerator: GamesServiceGenerator) {

    // The service is obtained from the generator on every call, not cached.
    private val service: () -> BranoDexApiService = {
        gamesServiceGenerator.getBranoDexApiService()
    }

    fun fetchUserInfo(token: String, request: UserInfoDiceRequest): Observable<UserInfoDiceResponse> {
        return service().getUserInfo(token, request)
    }

    /**
     * payIn and payOut take the same request type and both answer with UserInfoDiceResponse, so
     * one handler can serve both.
     */
    fun payIn(token: String, request: PayInOutRequest): Observable<UserInfoDiceResponse> {
        return service().payIn(token, request)
    }

    fun payOut(token: String, request: PayInOutRequest): Observable<UserInfoDiceResponse> {
        return service().payOut(token, request)
    }

    fun play(token: String, request: DiceBetRequest): Observable<DiceBetResponse> {
        return service().play(token, request)
    }
}
