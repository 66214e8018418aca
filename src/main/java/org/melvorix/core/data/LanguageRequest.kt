/*
 * Request body that sends a language string and whence under the JSON keys LG and WH.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName

open class LanguageRequest(
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int
)
