/*
 * Gson-deserialized social entry, with login read from the AuthCode JSON key.
 */
package social2

import com.google.gson.annotations.SerializedName

data class GetSocialsResponse(
    @SerializedName("SocialId")
    var socialId: Int? = null,
    @SerializedName("AuthCode")
    var login: String? = null
)
