/*
 * Rules response whose payload is a list of key/value string pairs; only value can be read from
 * outside, because key is private.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

class SantaRulesResponse : BaseResponse<List<SantaRulesResponse.KV>, ServerError>() {
    class KV {
        @SerializedName("K")
        private val key: String? = null
        @SerializedName("V")
        val value: String? = null
    }
}
