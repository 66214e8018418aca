/*
 * Open base for responses: every field defaults to null, so a reply without error keys leaves them
 * unset, and subclasses add their own payload.
 */
package callback.api

import com.google.gson.annotations.SerializedName

open class ErrorResponse(
    @SerializedName("errorId") val errorId: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("detailedMsg") private val detailedMsg: String? = null
)
