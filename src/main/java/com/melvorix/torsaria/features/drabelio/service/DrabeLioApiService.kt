package com.melvorix.torsaria.features.drabelio.service

import games.BonusBetRequest
import io.reactivex.Single
import pharaohs.OpenCardResult
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DrabeLioApiService {

    /**
     * Places the bonus bet and opens a card in one request, authorised by the given token.
     */
    @POST("/x1GamesAuth/PharaohsKingdom/MakeBetGame")
    fun openCard(
            @Header("Authorization") token: String,
            @Body body: BonusBetRequest
    ): Single<ResponseExtractor<OpenCardResult>>
}
