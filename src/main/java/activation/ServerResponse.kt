/*
 * Top-level Gson reply model; auth and user feed the response constructors of ActivationRequest
 * and PasswordChangeInfo.
 */
package activation

import com.google.gson.annotations.SerializedName

class ServerResponse {
    @SerializedName("Auth")
    val auth: AuthInfo? = null
    @SerializedName("User")
    val user: UserInfo? = null
    @SerializedName("RAS")
    private val ras: Int? = null
    @SerializedName("Form")
    val formFieldsError: FormErrors? = null
}
