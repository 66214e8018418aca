package com.melvorix.torsaria.features.ixvitec.services

import app.ixvitec.data.IxviTecResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface IxviTecApiService {

    @POST("/x1GamesAuth/IxviTec/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<IxviTecResponse>>

    @POST("/x1GamesAuth/IxviTec/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<IxviTecResponse>>

    @POST("/x1GamesAuth/IxviTec/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxviTecResponse>>

    @POST("/x1GamesAuth/IxviTec/GetCurrentWin")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxviTecResponse>>
}
