/*
 * Declares one bodiless Retrofit POST that sends the token, puts the value passed as lng in the
 * Accept header, and returns a DataResponse.
 */
package org.melvorix.data.reward_system.services

import app.response.DataResponse
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface RewardSystemService {

    @POST("partnerusers/v1/partnerapi/888starz/login")
    fun getSessionId(
        @Header("Authorization") token: String,
        @Header("Accept") lng: String
    ): Single<DataResponse<Any?>>
}
