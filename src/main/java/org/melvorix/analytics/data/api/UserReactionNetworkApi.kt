/*
 * Retrofit POST that sends a reaction request with the given Authorization header; the Completable
 * reports only success or failure.
 */
package org.melvorix.analytics.data.api

import io.reactivex.Completable
import reaction2.ReactionRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserReactionNetworkApi {
    @POST("/subscriptionservice/api/v3/subs/SaveUserReaction")
    fun saveUserReaction(
        @Header("Authorization") token: String,
        @Body reactionRequest: ReactionRequest
    ): Completable
}
