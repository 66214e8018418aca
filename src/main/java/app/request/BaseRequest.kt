package app.request

import com.google.gson.annotations.SerializedName

/**
 * The common body of the bet requests: user id, bonus account id, application guid, language and
 * the ordered parameters. The bet requests pass zeros and nulls (Gson leaves null fields out).
 */
open class BaseRequest(
    @SerializedName("UserId") private val userId: Long,
    @SerializedName("UserIdBonus") private val userBonusId: Long,
    @SerializedName("AppGuid") private val appGUID: String?,
    @SerializedName("Language") private val language: String?,
    @SerializedName("Params") private val params: List<Any>?
)
