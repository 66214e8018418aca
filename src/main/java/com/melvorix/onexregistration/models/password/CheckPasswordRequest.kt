/*
 * Gson request body for a password check: a Long under "Date" and the password under "Password".
 */
package com.melvorix.onexregistration.models.password

import com.google.gson.annotations.SerializedName

class CheckPasswordRequest(
    @SerializedName(value = "Date") private val date: Long,
    @SerializedName(value = "Password") private val password: String
)
