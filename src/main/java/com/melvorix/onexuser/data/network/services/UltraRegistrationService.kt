/*
 * Declares the registration calls: submitting a registration, checking a password, and fetching
 * document types, nationalities and tax regions.
 */
package com.melvorix.onexuser.data.network.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import password.PasswordCheckRequest
import app.registration.request.RegistrationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.POST
import io.reactivex.Single
import com.melvorix.onexuser.data.models.profile.document.DocumentType

interface UltraRegistrationService {

    @POST("Account/v1/Mb/Register/Registration")
    fun register(@Body ultraRegistrationRequest: RegistrationRequest):
            Single<BaseResponse<Any, ServerError>>

    /**
     * Account/v1/CheckPassword also appears in ProfileSettingsService and RestorePasswordService,
     * and each one reads the reply into a different type.
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body passwordCheckRequest: PasswordCheckRequest):
            Single<BaseResponse<Boolean, ServerError>>

    /**
     * Shares its path with ProfileSettingsService.getDocumentTypes but parses the elements as
     * DocumentType instead of DocumentTypesResponse.
     */
    @GET("Account/v1/GetDocTypes")
    fun getDocumentTypes(
        @Query("countryId") countryId: Int,
        @Query("Language") language: String,
        @Query("partner") partner: Int
    ): Single<BaseResponse<List<DocumentType>, ServerError>>

    /**
     * Neither MobileOpen call binds its reply to a model.
     */
    @GET("MobileOpen/GetNationality")
    fun getNationality(@Query("lng") lng: String): Single<Any>

    @GET("MobileOpen/GetTaxRegions")
    fun getTaxRegion(
        @Query("lng") lng: String,
        @Query("country") country: Int
    ): Single<Any>
}
