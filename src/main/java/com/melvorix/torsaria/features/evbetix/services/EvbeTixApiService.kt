/*
 * Declares two Retrofit POST endpoints for the game. Each sends the caller's token in the
 * Authorization header and emits one wrapped response through an RxJava 1 Observable.
 */
package com.melvorix.torsaria.features.evbetix.services

import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixResponse
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixResponseForPlay
import rx.Observable
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EvbeTixApiService {
    @POST("x1GamesAuth/Mania/GetCard")
    fun getManiaCard(
        @Header("Authorization") token: String,
        @Body body: BaseWalletRequest
    ): Observable<ResponseExtractor<List<EvbeTixResponse>>>
    /**
     * The bet call returns a single play result, while the card call above returns a list.
     */
    @POST("x1GamesAuth/Mania/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body body: BaseBetRequest
    ): Observable<ResponseExtractor<EvbeTixResponseForPlay>>
}
