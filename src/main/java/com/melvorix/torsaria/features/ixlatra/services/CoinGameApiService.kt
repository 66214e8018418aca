package com.melvorix.torsaria.features.ixlatra.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraDoublingResponse
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraPlayResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface CoinGameApiService {

    @POST("/x1GamesAuth/HeadsOrTails/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<IxlaTraPlayResponse>>

    @POST("/x1GamesAuth/HeadsOrTails/GetActiveGame")
    fun getRaiseGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<IxlaTraDoublingResponse>>

    @POST("/x1GamesAuth/HeadsOrTails/MakeBetRaiseGame")
    fun postRaisePlay(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<IxlaTraDoublingResponse>>

    @POST("/x1GamesAuth/HeadsOrTails/MakeAction")
    fun postRaiseUp(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxlaTraDoublingResponse>>

    @POST("/x1GamesAuth/HeadsOrTails/GetCurrentWinGame")
    fun postWithdraw(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxlaTraDoublingResponse>>
}
