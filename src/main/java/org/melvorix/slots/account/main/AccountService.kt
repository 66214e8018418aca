package org.melvorix.slots.account.main

import io.reactivex.Single
import org.melvorix.slots.account.main.models.AppLinkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The account hub's link to the mobile app page.
 */
interface AccountService {

    @GET("RestCoreService/v1/mb/AppLinks")
    fun getAppLink(
        @Query("ref") partnerId: Int,
        @Query("gr") groupId: Int,
        @Query("lng") userAgent: String
    ): Single<AppLinkResponse>
}
