package com.melvorix.torsaria.features.dice.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.dice.models.DicePlay
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface DiceApiService {

    @POST("/x1GamesAuth/Dice/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<DicePlay>>
}
