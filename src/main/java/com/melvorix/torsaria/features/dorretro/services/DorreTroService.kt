package com.melvorix.torsaria.features.dorretro.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.dorretro.models.DorreTroGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface DorreTroService {

    @POST("/x1GamesAuth/FruitBlast/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String
    ): Observable<GamesBaseResponse<DorreTroGameResponse>>

    @POST("/x1GamesAuth/FruitBlast/MakeBetGame")
    fun makeBet(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<DorreTroGameResponse>>

    @POST("/x1GamesAuth/FruitBlast/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<DorreTroGameResponse>>
}
