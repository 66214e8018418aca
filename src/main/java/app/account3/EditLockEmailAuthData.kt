/*
 * Edit-account payload that carries one integer flag, serialized as "LockEmailAuth".
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class EditLockEmailAuthData(
    @SerializedName("LockEmailAuth")
    private val lockEmailAuth: Int
) : EditAccountData()
