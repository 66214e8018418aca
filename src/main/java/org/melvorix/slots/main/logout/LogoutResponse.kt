/*
 * Holds the logout reply that Gson fills from its Guid and Success JSON keys.
 */
package org.melvorix.slots.main.logout

import com.google.gson.annotations.SerializedName

data class LogoutResponse(

    @SerializedName("Guid")
    private val guid: String?,

    @SerializedName("Success")
    private val success: Boolean
)
