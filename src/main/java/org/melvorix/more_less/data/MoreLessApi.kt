/*
 * Declares Retrofit POST endpoints for the more/less game. Each endpoint sends the caller's token
 * as the Authorization header plus a JSON body, and returns a single RxJava Single of the base
 * response that wraps a MoreLessResponse.
 */
package org.melvorix.more_less.data

import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import request.moreless.MoreLessActionRequest
import request.moreless.MoreLessCurrentGameRequest
import request.moreless.MoreLessNewGameRequest
import moreless.MoreLessResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MoreLessApi {

    /**
     * Each call is cold, so nothing is sent until the Single is subscribed.
     */
    @POST("x1GamesAuth/MoreLess/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body currentGameRequest: MoreLessCurrentGameRequest
    ): Single<ResponseExtractor<MoreLessResponse>>

    @POST("x1GamesAuth/MoreLess/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body newGameRequest: MoreLessNewGameRequest
    ): Single<ResponseExtractor<MoreLessResponse>>

    @POST("x1GamesAuth/MoreLess/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body actionRequest: MoreLessActionRequest
    ): Single<ResponseExtractor<MoreLessResponse>>
}
