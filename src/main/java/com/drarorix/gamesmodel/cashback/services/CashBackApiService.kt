package com.drarorix.gamesmodel.cashback.services

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.drarorix.gamesmodel.cashback.models.SetCategoryRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The mini-games cashback; every call returns the whole cashback info.
 */
interface CashBackApiService {

    @POST("/1xGamesQuestAuth/CashBack/GetCashBackInfo")
    fun getCashBackInfo(@Header("Authorization") token: String, @Body request: BaseRequest): Observable<CashBackInfoResponse>

    @POST("/1xGamesQuestAuth/CashBack/SetCashBack")
    fun setCategory(@Header("Authorization") token: String, @Body request: SetCategoryRequest): Observable<CashBackInfoResponse>

    @POST("/1xGamesQuestAuth/CashBack/PlayCashBack")
    fun playCashBack(@Header("Authorization") token: String, @Body request: BaseRequest): Observable<CashBackInfoResponse>
}
