/*
 * Request body that Gson serializes under the given keys: the captcha, phone number, country id, a
 * nullable user id and a comment.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class CallbackRequest(
    @SerializedName("captcha") private val captcha: Captcha,
    @SerializedName("userPhoneNo") private val userPhoneNo: String,
    @SerializedName("countryId") private val countryId: Int,
    @SerializedName("userId") private val userId: Long?,
    @SerializedName("userComment") private val userComment: String
)
