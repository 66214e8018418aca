/*
 * Declares Retrofit HTTP endpoints for balance, profile, bet history, social accounts and device
 * registration. Retrofit generates the implementation, so the annotations alone define each
 * request's method, path, header, query and body. Every call sends the caller's Authorization
 * header. Results arrive as RxJava Single or Observable streams.
 */
package com.melvorix.onexuser.data.network.services

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.balance.BalanceResponse
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.onexuser.data.models.message.BaseResponseWithMessage
import com.melvorix.onexuser.data.models.outpay.BradaRaRequest
import com.melvorix.onexuser.data.models.profile.ProfileResponse
import com.melvorix.onexuser.data.models.social.socialNew.AddSocialRequest
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialsResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @POST("MobileSecureX/MobileUserBallance")
    fun getBalance(@Header("Authorization") authorization: String,
                   @Body reg: BaseServiceRequest): Single<BalanceResponse>

    /**
     * Declared as Any, so callers get no typed response model and must interpret the converted
     * body themselves.
     */
    @POST("MobileSecureX/MobileGetNotCalcBetV2")
    fun getNonCalcBet(@Header("Authorization") authorization: String,
                      @Body reg: BaseServiceRequest): Single<Any>

    /**
     * Sends only the Authorization header, with no body or query parameters.
     */
    @GET("Account/v1/GetLatestSession")
    fun loadLatestSession(@Header("Authorization") authorization: String): Single<Any>

    @GET("Account/v1/Mb/UserData")
    fun getProfile(
        @Header("Authorization") authorization: String,
        @Query("countryId") countryId: String,
        @Query("Language") language: String,
        @Query("partner") partner: Int,
        @Query("group") group: Int,
        @Query("Whence") whence: Int
    ): Observable<ProfileResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths used elsewhere here.
     */
    @POST("/MobileSecureX/MobileUserBetTransactHistory")
    fun getBradaRa(
        @Header("Authorization") authorization: String,
        @Body body: BradaRaRequest
    ): Observable<BradaRaResponse>

    /**
     * Same endpoint, request and response types as getBradaRa.
     */
    @POST("/MobileSecureX/MobileUserBetTransactHistory")
    fun getBradaRa2(
        @Header("Authorization") authorization: String,
        @Body body: BradaRaRequest
    ): Observable<BradaRaResponse>

    /**
     * The response wraps the socials list in BaseResponse, with ServerError as the error side.
     */
    @GET("Account/v1/Mb/GetSocials")
    fun getSocial(@Header("Authorization") authorization: String):
            Single<BaseResponse<List<GetSocialsResponse>, ServerError>>

    /**
     * Posts an AddSocialRequest body; the reply wraps a message-carrying response in BaseResponse.
     */
    @POST("Account/v1/Mb/AddSocial")
    fun addSocial(
        @Header("Authorization") authorization: String,
        @Body body: AddSocialRequest
    ): Single<BaseResponse<BaseResponseWithMessage, ServerError>>

    /**
     * Uses the same BaseServiceRequest body type as getBalance; the payload is a String inside
     * BaseResponse.
     */
    @POST("MobileSecureX/MobileRegisterDevice")
    fun registerDevice(
            @Header("Authorization") authorization: String,
            @Body body: BaseServiceRequest
    ): Single<BaseResponse<String, ServerError>>

}
