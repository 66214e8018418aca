/*
 * Edit payload that sends a single Email value under its serialized name.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

data class EditEmailData(
    @SerializedName("Email") private val email: String
) : EditData()
