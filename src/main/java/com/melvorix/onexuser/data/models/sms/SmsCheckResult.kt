package com.melvorix.onexuser.data.models.sms

import com.google.gson.annotations.SerializedName

/**
 * @param isResult A [Boolean] type which indicates whether the SMS check passes.
 */
class SmsCheckResult(
        @SerializedName("res") val isResult: Boolean = false
) {
}
