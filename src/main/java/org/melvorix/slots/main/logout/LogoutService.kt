package org.melvorix.slots.main.logout

import io.reactivex.Observable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The older twin of feature.logout.data.LogoutService (same call), as LogoutRepository.logout reads it.
 */
interface LogoutService {

    @POST("/UserAuth/Logout")
    fun sendUserLogout(
        @Header("Authorization") token: String,
        @Query("v") version: Float
    ): Observable<LogoutResponse>
}
