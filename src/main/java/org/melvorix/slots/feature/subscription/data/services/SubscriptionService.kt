/*
 * Declares a Retrofit endpoint that posts a push registration with an authorization header and
 * emits one wrapped boolean result or server error through an RxJava Single.
 */
package org.melvorix.slots.feature.subscription.data.services

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.push.subscription.PushRegistration

interface SubscriptionService {
    @POST("/subscriptionservice/api/v3/subs/UpdateUserData")
    fun updateUserData(
        @Header("Authorization") token: String,
        @Body pushRegistration: PushRegistration
    ): Single<BaseResponse<Boolean, ServerError>>
}
