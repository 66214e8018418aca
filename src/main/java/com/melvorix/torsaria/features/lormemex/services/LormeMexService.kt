package com.melvorix.torsaria.features.lormemex.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.lormemex.models.LormeMexGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Single

interface LormeMexService {

    @POST("/x1GamesAuth/LormeMex/MakeBetGame")
    fun makeBet(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<LormeMexGameResponse>>
}
