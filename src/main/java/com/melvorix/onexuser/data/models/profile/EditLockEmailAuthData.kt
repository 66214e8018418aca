/*
 * Edit payload that carries only the LockEmailAuth integer in Data.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

data class EditLockEmailAuthData(
    @SerializedName("LockEmailAuth") private val lockEmailAuth: Int
) : EditData()
