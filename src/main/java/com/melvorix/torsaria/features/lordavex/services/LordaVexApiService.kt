package com.melvorix.torsaria.features.lordavex.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.lordavex.models.LordaVexResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface LordaVexApiService {

    @POST("/x1GamesAuth/IDoNotBelieve/MakeBetGame")
    fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<LordaVexResponse>>

    @POST("/x1GamesAuth/IDoNotBelieve/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<LordaVexResponse>>

    @POST("/x1GamesAuth/IDoNotBelieve/GetCurrentWinGame")
    fun getNoFinishGame(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<LordaVexResponse>>
}
