package twofa

import com.melvorix.onexuser.data.models.temporary.TemporaryTokenResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from the capitalised JSON keys; absent keys stay null.
 */
class TwoFaSettingResponse {
    @SerializedName("Account")
    val account: String? = null

    @SerializedName("ManualEntryKey")
    val manualEntryKey: String? = null

    @SerializedName("HashSecretKey")
    val hashSecretKey: String? = null

    @SerializedName("Auth")
    val auth: TemporaryTokenResponse? = null
}
