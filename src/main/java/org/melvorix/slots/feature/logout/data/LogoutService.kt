package org.melvorix.slots.feature.logout.data

import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import user.logout.LogoutResponse

/**
 * The server-side logout of the user's session (LogoutInteractor.sendLogout). The first commit
 * names no path for it: "/UserAuth/Logout" sits beside the other UserAuth calls (LockService).
 */
interface LogoutService {

    @POST("/UserAuth/Logout")
    fun sendUserLogout(
        @Header("Authorization") token: String,
        @Query("v") version: Float
    ): Single<LogoutResponse>
}
