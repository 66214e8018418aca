/*
 * Base request body that Gson writes with LG and WH keys.
 */
package app.bonus5

import com.google.gson.annotations.SerializedName

open class ActionRequest(
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int
)
