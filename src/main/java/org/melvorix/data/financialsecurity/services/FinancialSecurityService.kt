/*
 * Declares Retrofit calls on the gambling risk endpoints. Answers and limits are POSTed as a
 * GamblingRiskRequest body. The limits GET and the block POST send no body and pass an AppGuid
 * header along with the token.
 */
package org.melvorix.data.financialsecurity.services

import com.melvorix.onexcore.data.errors.ServerError
import gambling.GamblingRiskRequest
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface FinancialSecurityService {

    @POST("Account/v1/GamblingRisk")
    fun sendAnswers(
        @Header("Authorization") token: String,
        @Body body: GamblingRiskRequest
    ): Single<Any?>

    @GET("Account/v1/GamblingRisk/Limits")
    fun getLimits(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
    ): Single<Any?>

    @POST("Account/v1/GamblingRisk/Limits")
    fun setLimits(
        @Header("Authorization") token: String,
        @Body body: GamblingRiskRequest
    ): Single<Any?>

    /**
     * This POST has no body. The result is a wrapped Boolean?, so a null payload is possible as
     * well as true or false.
     */
    @POST("Account/v1/GamblingRisk/Block")
    fun blockUser(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
    ): Single<BaseResponse<Boolean?, ServerError>>
}
