/*
 * Gson model of the Auth block; each field stays null when its key is absent.
 */
package activation

import com.google.gson.annotations.SerializedName

class AuthInfo {
    @SerializedName("CodeType")
    val activationType: CodeType? = null
    @SerializedName("Guid")
    val guid: String? = null
    @SerializedName("Token")
    val token: String? = null
}
