/*
 * Declares the Retrofit calls for profile settings: login and password requirements, document
 * types, registration bonuses, profile edits, several password change calls and email activation.
 * Authenticated calls take the Authorization token from the caller, and profile edits also take an
 * AppGuid header. Most replies are wrapped as BaseResponse with ServerError; checkPassword and
 * activateEmail use their own types.
 */
package com.melvorix.onexuser.data.network.services

import com.melvorix.onexuser.data.models.profile.EditProfileRequest as ChangeUserRequest
import com.melvorix.onexuser.data.models.profile.EditProfileSimpleRequest as ChangeUserSimpleRequest
import app.account3.PasswordChangeBody
import app.account3.PasswordValidationRequest
import app.response.BaseResponse
import auth.security.SecurityCheckResponse
import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordStep2Request as ChangePassSecondStepRequest
import com.melvorix.onexuser.data.models.accountchange.password.ChangePasswordRequest
import com.melvorix.onexuser.data.models.accountchange.password.CheckCurrentPasswordRequest
import io.reactivex.Single
import com.melvorix.onexuser.data.models.accountchange.sms.SendSmsRequest as SendCodeRequest
import response.message.MessageResponse
import com.melvorix.onexuser.data.models.profile.document.DocumentTypesResponse
import com.melvorix.onexuser.data.models.profile.EmailActivationResponse
import io.reactivex.Observable
import com.melvorix.onexuser.data.models.profile.registerbonuses.RegisterBonus

interface ProfileSettingsService {

    @GET("Account/v1/GetAccountRequirements")
    fun getLoginRequirements(
            @Query("language") lang: String
    ): Single<BaseResponse<List<String>, ServerError>>

    /**
     * mode goes out as an Int query value; this interface does not define which values it takes.
     */
    @GET("Account/v1/GetPasswordRequirements")
    fun getPasswordRequirements(
            @Query("language") lang: String,
            @Query("mode") mode: Int
    ): Single<BaseResponse<List<String>, ServerError>>

    /**
     * The query key is spelled "Language" here but "language" in the other calls. Retrofit sends
     * names exactly as written.
     */
    @GET("Account/v1/GetDocTypes")
    fun getDocumentTypes(
            @Query("countryId") countryId: Int,
            @Query("Language") language: String,
            @Query("partner") partner: Int
    ): Single<BaseResponse<List<DocumentTypesResponse>, ServerError>>

    /**
     * Uses the same path as editProfileInfo; only the body type differs, so the server receives
     * whatever fields each request class serializes.
     */
    @POST("Account/v1/Mb/ChangeUser")
    fun editProfileInfoSimple(
            @Header("Authorization") token: String,
            @Header("AppGuid") appGuid: String,
            @Body changeUserRequest: ChangeUserSimpleRequest
    ): Single<BaseResponse<JsonObject, ServerError>>

    @POST("Account/v1/Mb/ChangeUser")
    fun editProfileInfo(
            @Header("Authorization") token: String,
            @Header("AppGuid") appGuid: String,
            @Body changeUserRequest: ChangeUserRequest
    ): Single<BaseResponse<JsonObject, ServerError>>

    /**
     * Sends no Authorization header of its own, only the body.
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body changeCheckPasswordRequest: PasswordChangeBody):
            Single<PasswordValidationRequest>

    /**
     * changePassword and checkCurrentPassword post to the same path with different bodies, and
     * both return SecurityCheckResponse.
     */
    @POST("Account/v1/Mb/ChangePassword2Step")
    fun changePassword(
            @Header("Authorization") token: String,
            @Body changePasswordRequest: ChangePasswordRequest
    ): Single<BaseResponse<SecurityCheckResponse, ServerError>>

    @POST("Account/v1/Mb/ChangePassword2Step")
    fun checkCurrentPassword(
            @Header("Authorization") token: String,
            @Body changePasswordRequest: CheckCurrentPasswordRequest
    ): Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * Uses the v2 path and sends no Authorization header of its own.
     */
    @POST("Account/v2/ChangePassword2Step2")
    fun checkPassSecondStep(@Body request: ChangePassSecondStepRequest):
            Single<BaseResponse<SecurityCheckResponse, ServerError>>

    @POST("Account/v1/Mb/ChangePasswordFinal")
    fun changePasswordFinalStep(
            @Body sendCodeRequest: SendCodeRequest
    ): Single<BaseResponse<MessageResponse, ServerError>>

    /**
     * currencyId is a Long while countryId and partner are Ints; each goes out as a query string.
     */
    @GET("Account/v1/Bonus/GetRegisterBonuses")
    fun getRegisterBonuses(
            @Query("partner") partner: Int,
            @Query("countryId") countryId: Int,
            @Query("currencyId") currencyId: Long,
            @Query("language") language: String
    ): Single<BaseResponse<List<RegisterBonus>, ServerError>>


    /**
     * This is the only call here that returns an Observable; Retrofit's RxJava adapter emits the
     * body once and then completes.
     */
    @POST("Account/v1/Mb/SendActivateEmailFromProfile")
    fun activateEmail(@Header("Authorization") token: String): Observable<EmailActivationResponse>
}
