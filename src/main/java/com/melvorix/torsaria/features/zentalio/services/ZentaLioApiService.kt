package com.melvorix.torsaria.features.zentalio.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioCreateGameRequest
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioResponse
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioSetShotRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Sea Battle endpoints; the token goes into the Authorization header and every reply holds the
 * game with the result of the last shot.
 */
interface ZentaLioApiService {

    @POST("/x1GamesAuth/SeaBattle/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: ZentaLioCreateGameRequest
    ): Observable<GamesBaseResponse<ZentaLioResponse>>

    @POST("/x1GamesAuth/SeaBattle/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<ZentaLioResponse>>

    @POST("/x1GamesAuth/SeaBattle/MakeAction")
    fun setShot(
        @Header("Authorization") token: String,
        @Body request: ZentaLioSetShotRequest
    ): Observable<GamesBaseResponse<ZentaLioResponse>>

    @POST("/x1GamesAuth/SeaBattle/Surrender")
    fun makeSurrender(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<ZentaLioResponse>>
}
