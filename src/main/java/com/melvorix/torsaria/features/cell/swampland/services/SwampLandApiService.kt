package com.melvorix.torsaria.features.cell.swampland.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import swampland.SwampLandResponse

/**
 * Retrofit endpoints of the swamp land game; every call sends the token in the Authorization
 * header and posts a JSON body.
 */
interface SwampLandApiService {

    @POST("x1GamesAuth/SwampLand/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<SwampLandResponse>>

    @POST("x1GamesAuth/SwampLand/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<SwampLandResponse>>

    @POST("x1GamesAuth/SwampLand/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<SwampLandResponse>>

    @POST("x1GamesAuth/SwampLand/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<SwampLandResponse>>
}
