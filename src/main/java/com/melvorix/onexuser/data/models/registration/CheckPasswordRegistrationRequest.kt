/*
 * Describes a Gson request body that nests a password and a numeric "Date" value under a "Data"
 * object.
 */
package com.melvorix.onexuser.data.models.registration

import com.google.gson.annotations.SerializedName

class CheckPasswordRegistrationRequest {

    @SerializedName("Data")
    private var data: Data? = null

    data class Data(
        @SerializedName("Password")
        private val password: String?,
        @SerializedName("Date")
        private val time: Long
    )
}
