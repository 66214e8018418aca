/*
 * Request body that nests the password, a Long time value and an optional user id under a "Data"
 * key.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

class CheckPasswordRequest(
    @SerializedName("Data") private val data: Data
) {
    data class Data(
        @SerializedName("Password") private val password: String,
        @SerializedName("Date") private val time: Long,
        @SerializedName("UserId") private val userId: Long?
    )
}
