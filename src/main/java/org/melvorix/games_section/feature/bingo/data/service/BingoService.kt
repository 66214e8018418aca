package org.melvorix.games_section.feature.bingo.data.service

import app.bonus5.ActionRequest
import com.drarorix.gamesmodel.bingo.models.BingoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The bingo card endpoints (the same ones TorsaRiaPromoService names for RxJava 1 callers).
 * Requests carry the language and source of ActionRequest; a field purchase sends its subclass.
 */
interface BingoService {

    @POST("/1xGamesQuestAuth/Bingo/GetCard")
    fun getBingoCard(
        @Header("Authorization") token: String,
        @Body request: ActionRequest
    ): Single<BingoResponse>

    @POST("/1xGamesQuestAuth/Bingo/BuyCard")
    fun buyBingoCard(
        @Header("Authorization") token: String,
        @Body request: ActionRequest
    ): Single<BingoResponse>

    @POST("/1xGamesQuestAuth/Bingo/BuyBingoField")
    fun buyBingoField(
        @Header("Authorization") token: String,
        @Body request: ActionRequest
    ): Single<BingoResponse>
}
