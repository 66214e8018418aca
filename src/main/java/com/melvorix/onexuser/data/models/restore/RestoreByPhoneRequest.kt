/*
 * Request body carrying a single Phone string for restoring by phone.
 */
package com.melvorix.onexuser.data.models.restore

import com.google.gson.annotations.SerializedName

data class RestoreByPhoneRequest(
    @SerializedName("Phone") private val phone: String
)
