/*
 * Declares the Retrofit endpoints of the game. Each one is a POST that carries the token in the
 * Authorization header and a request body. Each one emits one RxJava result, wrapped in the shared
 * base response type imported as ResponseExtractor.
 */
package com.melvorix.torsaria.features.cell.kamikaze.services

import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.kamikaze.KamikazeResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface KamikazeApiService {

    @POST("x1GamesAuth/Kamikadze/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<KamikazeResponse>>

    /**
     * Unlike the other calls, this one yields a bare list of doubles. KamikazeFieldView.setupField
     * reads one entry of such a list per playable row.
     */
    @POST("x1GamesAuth/Kamikadze/GetCoef")
    fun getCoef(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<List<Double>>>

    @POST("x1GamesAuth/Kamikadze/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<KamikazeResponse>>

    @POST("x1GamesAuth/Kamikadze/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<KamikazeResponse>>

    @POST("x1GamesAuth/Kamikadze/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<KamikazeResponse>>

}
