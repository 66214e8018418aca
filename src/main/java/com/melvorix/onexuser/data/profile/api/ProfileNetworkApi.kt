/*
 * Declares the Retrofit endpoint that fetches the user's profile data as a single RxJava response.
 * The call needs the authorization token, an optional language, and partner, group and whence
 * codes.
 */
package com.melvorix.onexuser.data.profile.api

import io.reactivex.Single
import com.melvorix.onexuser.data.models.profile.ProfileResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ProfileNetworkApi {

    @GET("Account/v1/Mb/UserData")
    fun getProfile(
        @Header("Authorization") token: String,
        @Query("Language") language: String?,
        @Query("partner") partner: Int,
        @Query("group") group: Int,
        @Query("Whence") whence: Int
    ) : Single<ProfileResponse>

}
