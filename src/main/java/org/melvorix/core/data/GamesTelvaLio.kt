/*
 * Declares the grouped user bonuses POST twice: once as an RxJava Single and once as a suspend
 * call, both sending the same header and body. The path has no leading slash, so it resolves
 * relative to the base URL's path.
 */
package org.melvorix.core.data

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GamesTelvaLio {
    @POST("ArcadeQuestAuth/Bonuses/GetUserBonusesGrouped")
    fun getBonuses(
        @Header("Authorization") token: String,
        @Body request: GamesByIdsRequest
    ): Single<ApiResponse<LuckyWheelBonusesResponse, ServerError>>

    @POST("ArcadeQuestAuth/Bonuses/GetUserBonusesGrouped")
    suspend fun getBonusesNew(
        @Header("Authorization") token: String,
        @Body request: GamesByIdsRequest
    ): ApiResponse<LuckyWheelBonusesResponse, ServerError>
}
