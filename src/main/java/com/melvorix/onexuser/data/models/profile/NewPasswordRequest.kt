/*
 * Holds the request body for setting a new password, serialized with Gson. The Auth block carries
 * the Guid and Token credentials, and the Data block carries the password, time and user id, each
 * under the JSON key named in its SerializedName.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

data class NewPasswordRequest(
        @SerializedName("Auth")
        val auth: AuthRequest,
        @SerializedName("Data")
        val data: DataRequest
) {
    data class AuthRequest(
            @SerializedName("Guid")
            val guid: String,
            @SerializedName("Token")
            val token: String
    )

    /**
     * The time field is written under the JSON key "Date", not "Time".
     */
    data class DataRequest(
            @SerializedName("Password")
            val password: String,
            @SerializedName("Date")
            val time: Long,
            @SerializedName("UserId")
            val userId: Long
    )
}
