package com.melvorix.torsaria.features.scratchcard.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.scratchcard.models.responses.ScratchCardResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Scratch card: the coefficients of the card and a bet that scratches one card.
 */
interface ScratchCardApiService {

    @POST("x1GamesAuth/ScratchCard/GetCoef")
    fun getCoeffs(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<GamesBaseResponse<List<Int>>>

    @POST("x1GamesAuth/ScratchCard/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<ScratchCardResponse>>
}
