/*
 * Declares the case game endpoints: a rules lookup that returns an RxJava Single, and two suspend
 * calls that must run inside a coroutine and return BaseResponse pairs of data and ServerError.
 */
package com.garretia.data.info.case_go.services

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.dto.lottery.LotteryResponse
import app.response.BaseResponse
import app.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CaseGoService {

    /**
     * The Accept header is fixed by annotation here, so callers cannot override it as they can in
     * BannersService.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("translate/v1/mobile/GetRules")
    fun getRules(
        @Query("ids") ids: String,
        @Query("lng") lng: String,
    ): Single<DataResponse<List<Any>>>

    @GET("PromoServiceAuth/CaseGo/GetInfo")
    suspend fun getInfo(
        @Header("Authorization") header: String,
        @Query("actionId") actionId: Int,
        @Query("lng") lng: String
    ): BaseResponse<Any, ServerError>

    @POST("PromoServiceAuth/CaseGo/OpenCase")
    suspend fun openCase(
        @Header("Authorization") header: String,
        @Body openCaseResponse: LotteryResponse
    ): BaseResponse<Any, ServerError>
}
