/*
 * Maps a translation reply the same way as the config reply, as a list of key/value entries; only
 * V, parsed as TranslationMain, is public, and K stays private.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexnews.data.entity.translation.TranslationMain
import com.melvorix.onexservice.data.models.BaseResponse

class TranslationResponse : BaseResponse<List<TranslationResponse.KV>, ServerError>() {

    class KV {
        @SerializedName("K")
        private val key: String? = null
        @SerializedName("V")
        val value: TranslationMain? = null
    }
}
