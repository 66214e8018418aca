package com.melvorix.torsaria.features.galbezo.data.api

import galbezo.GalbeZoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * The games service of GalbeZo (game type CYBER_TZSS), as app.gamesapi.GamesServiceProvider hands
 * it out and app.di.core2.GalbeZoRepository calls it. The bet goes to the game's MakeBetGame
 * endpoint like the other x1GamesAuth games; the body is the repository's request as built.
 */
interface GalbeZoApiService {

    @POST("/x1GamesAuth/CyberTzss/MakeBetGame")
    fun applyGame(
        @Header("Authorization") token: String,
        @Body request: Any
    ): Single<ResponseExtractor<GalbeZoResponse>>
}
