/*
 * Gson body base that holds the Lang and AppGuid fields passed up by subclasses.
 */
package gamemodel

import com.google.gson.annotations.SerializedName

open class BaseRequest(
    @SerializedName("Lang") private val language: String,
    @SerializedName("AppGuid") private val appGuid: String
)
