package com.melvorix.torsaria.features.garterix.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.garterix.models.GarteRixPlayRequest
import com.melvorix.torsaria.features.garterix.models.GarteRixResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface GarteRixApiService {

    @POST("/x1GamesAuth/SpinAndWin/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: GarteRixPlayRequest
    ): Observable<GamesBaseResponse<GarteRixResponse>>
}
