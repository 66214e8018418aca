/*
 * Retrofit interface for three cashback POST endpoints. Each call sends the token in the
 * Authorization header and a JSON body, and returns the cashback info response as a single-value
 * RxJava Single, so callers get fresh state after every action.
 */
package org.melvorix.games_section.feature.cashback.data.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.drarorix.gamesmodel.cashback.models.SetCategoryRequest as SetCashBackRequest
import io.reactivex.Single
import app.bonus5.ActionRequest

interface CashBackService {

    @POST("1xGamesQuestAuth/CashBack/GetCashBackInfo")
    fun getCashBackInfo(@Header("Authorization") token: String, @Body request: ActionRequest): Single<CashBackInfoResponse>

    /**
     * Sends the category request, imported here as SetCashBackRequest, to the SetCashBack path.
     */
    @POST("1xGamesQuestAuth/CashBack/SetCashBack")
    fun setCategory(@Header("Authorization") token: String, @Body request: SetCashBackRequest): Single<CashBackInfoResponse>

    @POST("1xGamesQuestAuth/CashBack/PlayCashBack")
    fun playCashBack(@Header("Authorization") token: String, @Body request: ActionRequest): Single<CashBackInfoResponse>
}
