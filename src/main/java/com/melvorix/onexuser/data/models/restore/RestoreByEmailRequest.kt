/*
 * Request body carrying a single Email string for restoring by email.
 */
package com.melvorix.onexuser.data.models.restore

import com.google.gson.annotations.SerializedName

data class RestoreByEmailRequest(
    @SerializedName("Email") private val email: String
)
