/*
 * Declares the endpoints for warnings and rule confirmation, each taking an optional Authorization
 * header that Retrofit leaves out when null.
 */
package com.garretia.data.info.lock.service

import com.melvorix.onexcore.data.errors.ServerError
import app.model.docs.DocTypeVersionsResponse
import app.model.docs.PartnerIdResponse
import gamechoice.ChoiceResponse
import gamechoice.ErrorResponse
import io.reactivex.Completable
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LockService {

    /**
     * A leading slash resolves the path against the host root and discards any path in the base
     * URL; getUnconfirmedRules has none and stays relative to it.
     */
    @POST("/UserAuth/GetWarning")
    fun getWarning(
        @Header("Authorization") header: String?,
        @Body error: ErrorResponse?
    ): Single<BaseResponse<Any, ServerError>>

    /**
     * Completable ignores the response body and only reports success or failure.
     */
    @POST("/UserAuth/SetWarningChoice")
    fun sendChoice(
        @Header("Authorization") header: String?,
        @Body choice: ChoiceResponse?
    ): Completable

    @POST("UserAuth/GetUnconfirmedRules")
    fun getUnconfirmedRules(
        @Header("Authorization") header: String?,
        @Body docs: PartnerIdResponse?,
        @Query("v") version: Float
    ): Single<BaseResponse<Any, ServerError>>

    @POST("/UserAuth/ConfirmRules")
    fun confirmRules(
        @Header("Authorization") header: String?,
        @Body docs: DocTypeVersionsResponse?,
        @Query("v") version: Float
    ): Single<Any>
}
