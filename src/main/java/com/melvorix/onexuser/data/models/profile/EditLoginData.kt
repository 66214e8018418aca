/*
 * Edit payload that sends Login together with the LockEmailAuth integer in one Data object.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

data class EditLoginData(
    @SerializedName("Login") private val login: String,
    @SerializedName("LockEmailAuth") private val lockEmailAuth: Int
) : EditData()
