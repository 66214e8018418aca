package app.promocode

import com.google.gson.annotations.SerializedName
import request.BaseRequest

/**
 * The partner id is serialized as "partner" beside the base request fields.
 */
class PartnerRequest(
    userId: Long,
    sessionId: Long,
    appGUID: String,
    language: String, params: List<Any>,
    @SerializedName("partner")
    private val partner: Int
) : BaseRequest(
    userId, sessionId, appGUID, language, params
)
