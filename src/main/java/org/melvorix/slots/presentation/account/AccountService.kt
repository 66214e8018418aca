package org.melvorix.slots.presentation.account

import app.profile3.AppLinkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The account tab's link to the app page, which AppLinkRepository maps for sharing.
 */
interface AccountService {

    @GET("RestCoreService/v1/mb/AppLinks")
    fun getAppLink(
        @Query("ref") partnerId: Int,
        @Query("gr") groupId: Int,
        @Query("lng") language: String
    ): Single<AppLinkResponse>
}
