/*
 * Gson target for two-factor setup data. Every field is nullable and stays null when its key is
 * absent, so TwoFaSetting does the checking.
 */
package com.melvorix.onexuser.data.models.two_factor.two_factor_new

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenResponse

class TwoFaSettingResponse {
    @SerializedName("Account")
    var account: String? = null
    @SerializedName("ManualEntryKey")
    var manualEntryKey: String? = null
    @SerializedName("HashSecretKey")
    var hashSecretKey: String? = null
    @SerializedName("Auth")
    var auth: TemporaryTokenResponse? = null
}
