/*
 * Declares a Retrofit call that posts a user data request with an Authorization header and yields
 * one result wrapper holding a Boolean or a server error.
 */
package org.melvorix.slots.subscription.services

import io.reactivex.Single
import wrappers.ResultWrapper
import userdata.UserDataRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.onexcore.data.errors.ServerError

interface SubscriptionService {

    @POST("/subscriptionservice/api/v3/subs/UpdateUserData")
    fun updateUserData(
        @Header("Authorization") xNetwork: String,
        @Body userDataRequest: UserDataRequest
    ): Single<ResultWrapper<Boolean, ServerError>>

}
