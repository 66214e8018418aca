/*
 * Retrofit endpoint that POSTs a request to send the profile activation email, sending the token
 * as the Authorization header.
 */
package org.melvorix.slots.feature.profile.data.email

import com.melvorix.onexuser.data.network.services.ProfileSettingsService
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

interface EmailActionService : ProfileSettingsService {

    @POST("Account/v1/Mb/SendActivateEmailFromProfile")
    fun sendActivateEmail(@Header("Authorization") token: String): Single<Any>

}
