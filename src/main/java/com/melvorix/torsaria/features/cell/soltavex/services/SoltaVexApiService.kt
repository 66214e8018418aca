package com.melvorix.torsaria.features.cell.soltavex.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import app.soltavex.model.SoltaVexResponse
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Every call sends the token in the Authorization header and receives the same SoltaVexResponse
 * wrapper, so one parser serves game creation, steps, state restore and collecting the win.
 */
interface SoltaVexApiService {

    @POST("x1GamesAuth/GoldOfWest/MakeBetGame")
    fun createGame(
        @Header("Authorization") auth: String,
        @Body creatGameRequest: BonusBetRequest
    ): Single<ResponseExtractor<SoltaVexResponse>>

    @POST("x1GamesAuth/GoldOfWest/MakeAction")
    fun makeAction(
        @Header("Authorization") auth: String,
        @Body soltaVexStepRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<SoltaVexResponse>>

    @POST("x1GamesAuth/GoldOfWest/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") auth: String,
        @Body baseLangRequest: BaseLangRequest
    ): Single<ResponseExtractor<SoltaVexResponse>>

    /**
     * This endpoint takes a ChoiceStepRequest body, not a BaseLangRequest, despite the parameter
     * name.
     */
    @POST("x1GamesAuth/GoldOfWest/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") auth: String,
        @Body baseLangRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<SoltaVexResponse>>
}
