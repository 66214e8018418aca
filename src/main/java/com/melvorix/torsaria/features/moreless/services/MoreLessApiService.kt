/*
 * Declares the MoreLess game's HTTP endpoints for Retrofit. Each method POSTs its request body
 * with the token in the Authorization header and returns a Single that emits a GamesBaseResponse
 * wrapping JalviNorState. The request is sent only when that Single is subscribed.
 */
package com.melvorix.torsaria.features.moreless.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.moreless.models.JalviNorState
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MoreLessApiService {

    /**
     * The three endpoints differ only in path and body type: BaseRequest here, BaseBonusRequest
     * for createGame and BaseActionRequest for makeAction.
     */
    @POST("x1GamesAuth/MoreLess/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<GamesBaseResponse<JalviNorState>>

    @POST("x1GamesAuth/MoreLess/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<JalviNorState>>

    @POST("x1GamesAuth/MoreLess/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Single<GamesBaseResponse<JalviNorState>>

}
