/*
 * Maps a config reply whose payload is a list of key/value entries; each entry's V is parsed as a
 * Config, while K stays private with no accessor.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexnews.data.entity.translation.Config
import com.melvorix.onexservice.data.models.BaseResponse

class ConfigResponse : BaseResponse<List<ConfigResponse.KV>, ServerError>() {
    class KV {
        @SerializedName("K")
        private val key: String? = null

        @SerializedName("V")
        val value: Config? = null
    }
}
