/*
 * Declares two Retrofit POST calls: saving a reaction completes with no result, and syncing user
 * data emits the Boolean from the response body.
 */
package org.melvorix.slots.util.mns

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MnsApiService {

    @POST("/subscriptionservice/api/SaveUserReaction")
    fun saveUserReaction(
        @Body request: MnsSaveUserReactionRequest
    ): Completable

    @POST("/subscriptionservice/api/UserDataSync")
    fun syncUserData(
        @Body request: MnsSyncUserDataRequest
    ): Single<Boolean>
}
