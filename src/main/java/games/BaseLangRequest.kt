/*
 * Base request body sending the language as LG and whence as WH.
 */
package games

import com.google.gson.annotations.SerializedName

open class BaseLangRequest(
    @SerializedName("LG")
    private val lng: String,
    @SerializedName("WH")
    private val whence: Int
)
