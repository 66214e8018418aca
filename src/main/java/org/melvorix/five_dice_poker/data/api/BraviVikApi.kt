/*
 * Declares the Retrofit POSTs for the five-dice game: load the active game, place a bet, and make
 * an action. Each sends the token and a request body. All three return the same game response
 * inside GamesBaseResponse, which is imported here under the alias ResponseExtractor.
 */
package org.melvorix.five_dice_poker.data.api

import app.ixlavel.model.BraviVikResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import io.reactivex.Single
import org.melvorix.core.data.LanguageRequest
import bravivik.BraviVikMakeActionRequest
import bravivik.BraviVikMakeBetRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BraviVikApi {

    @POST("x1GamesAuth/FiveDicePocker/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body languageRequest: LanguageRequest
    ): Single<ResponseExtractor<BraviVikResponse>>

    /**
     * The request goes to the MakeBetGame endpoint, and its body is the bet request.
     */
    @POST("x1GamesAuth/FiveDicePocker/MakeBetGame")
    fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body makeBetRequest: BraviVikMakeBetRequest
    ): Single<ResponseExtractor<BraviVikResponse>>

    @POST("x1GamesAuth/FiveDicePocker/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body makeActionRequest: BraviVikMakeActionRequest
    ): Single<ResponseExtractor<BraviVikResponse>>
}
