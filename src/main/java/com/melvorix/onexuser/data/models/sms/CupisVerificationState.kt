/*
 * Gson maps the JSON strings "0", "1" and "2" to these three constants.
 */
package com.melvorix.onexuser.data.models.sms

import com.google.gson.annotations.SerializedName

enum class CupisVerificationState {
    @SerializedName("0")
    EMPTY,
    @SerializedName("1")
    FAST_IDENTIFICATION,
    @SerializedName("2")
    UNKNOWN
}
