package com.melvorix.onexuser.data.models.base

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out. Params is List<Any>, so Gson serializes each element by its runtime type.
 */
open class BaseServiceRequest(
    @SerializedName("UserId") private val userId: Long,
    @SerializedName("UserIdBonus") private val userBonusId: Long,
    @SerializedName("AppGuid") private val appGUID: String?,
    @SerializedName("Language") private val language: String?,
    @SerializedName("Params") private val params: List<Any>?
)
