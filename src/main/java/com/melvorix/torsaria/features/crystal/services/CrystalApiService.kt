package com.melvorix.torsaria.features.crystal.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.crystal.models.responses.CrystalCoeffsResponse
import com.melvorix.torsaria.features.crystal.models.responses.CrystalResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Crystal: the coefficient table by crystal type, and one bet that plays the whole board.
 */
interface CrystalApiService {

    @POST("/XGamesGambling/Crystal/GetCoeffs")
    fun getCoeffs(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<List<CrystalCoeffsResponse>>>

    @POST("/XGamesGambling/Crystal/ApplyGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<CrystalResponse>>
}
