/*
 * Declares calls that send and check SMS codes, activate or change a phone, bind an email, run the
 * MobileSecureX identification checks and validate a phone number through a full URL. Most replies
 * are BaseResponse with SecurityCheckResponse. The two MobileSecureX calls take a baseAuth header
 * and parse their own types.
 */
package com.melvorix.onexuser.data.network.services

import app.account3.PhoneCheckResponse
import app.response.BaseResponse
import app.response.ListResponse
import app.restore.request.RestoreRequest
import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.data.errors.ServerError
import app.game.identification.IdentificationRequest
import app.game.identification.IdentificationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single
import com.melvorix.onexuser.data.models.accountchange.sms.SendSmsRequest as SendCodeRequest
import com.melvorix.onexuser.data.models.accountchange.sms.CheckSmsRequest as SmsCodeCheckRequest
import com.melvorix.onexuser.data.models.accountchange.phone.ActivationChangePhoneRequest as PhoneRequest
import request.BaseRequest
import retrofit2.Response

interface SmsService {

    /**
     * Retrofit leaves out a header whose value is null, so passing a null token makes this request
     * identical on the wire to smsCodeResendSingle.
     */
    @POST("Account/v1/SendCode")
    fun smsCodeResend(@Header("Authorization") token: String?, @Body request: SendCodeRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * The same pairing applies here: with a null token this request equals smsCodeCheckSingle.
     */
    @POST("Account/v1/CheckCode")
    fun smsCodeCheck(@Header("Authorization") token: String?, @Body request: SmsCodeCheckRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * The leading slash resolves this path from the host root, not under the base URL's path. The
     * body is the generic BaseRequest.
     */
    @POST("/MobileSecureX/MobileSmsCodeCheck")
    fun checkCode(
            @Header("Authorization") baseAuth: String,
            @Body request: BaseRequest
    ): Single<ListResponse<IdentificationResponse>>

    @POST("/MobileSecureX/MobileSendSmsCheckCodeOutMoney")
    fun sendPushSms(
            @Header("Authorization") baseAuth: String,
            @Body request: BaseRequest
    ): Single<IdentificationRequest>

    /**
     * Has no token parameter, so this interface adds no Authorization header to the request.
     */
    @POST("Account/v1/SendCode")
    fun smsCodeResendSingle(@Body sendCodeRequest: SendCodeRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    @POST("Account/v1/CheckCode")
    fun smsCodeCheckSingle(@Body smsCodeCheckRequest: SmsCodeCheckRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * activatePhone and changePhone take the same PhoneRequest body and differ only by path.
     */
    @POST("Account/v1/Mb/ActivatePhone")
    fun activatePhone(@Header("Authorization") token: String, @Body request: PhoneRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    @POST("Account/v1/Mb/ChangePhone")
    fun changePhone(@Header("Authorization") token: String, @Body request: PhoneRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * Requires a non-null token, unlike the two code calls that accept null.
     */
    @POST("Account/v1/Mb/ActivateEmail")
    fun bindEmail(@Header("Authorization") token: String, @Body restoreRequest: RestoreRequest)
            : Single<BaseResponse<SecurityCheckResponse, ServerError>>

    /**
     * The argument is used as the whole request URL; the Response wrapper exposes the HTTP status
     * and headers. The lookup key goes as a Basic Authorization header (none when null).
     */
    @GET
    fun validatePhoneNumberSingle(
        @Url phoneNumber: String,
        @Header("Authorization") basicAuth: String? = null
    ): Single<Response<PhoneCheckResponse>>
}
