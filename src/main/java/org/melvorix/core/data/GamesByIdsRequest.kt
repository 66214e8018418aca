package org.melvorix.core.data

import com.google.gson.annotations.SerializedName

/**
 * gameIds is sent as GMSID. language and partnerId go to LanguageRequest (LG and WH).
 */
class GamesByIdsRequest(
        @SerializedName(value = "GMSID")
        private val gameIds: List<Int>?,
        language: String,
        partnerId: Int
) : LanguageRequest(language, partnerId)
