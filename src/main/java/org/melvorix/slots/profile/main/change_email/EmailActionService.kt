/*
 * Extends ProfileSettingsService with one call that asks the server to send an email-activation
 * message, authorised by the given token.
 */
package org.melvorix.slots.profile.main.change_email

import com.melvorix.onexuser.data.network.services.ProfileSettingsService
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

interface EmailActionService: ProfileSettingsService {

    @POST("Account/v1/Mb/SendActivateEmailFromProfile")
    fun activateEmail(
        @Header("Authorization") token: String,
    ): Single<Any>
}
