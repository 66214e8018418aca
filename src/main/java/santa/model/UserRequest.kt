/*
 * Gson request body with user id, app guid, language and whence, under the same keys as
 * GameRequest.
 */
package santa.model

import com.google.gson.annotations.SerializedName

class UserRequest (

    @SerializedName("UI")
    private val userId: Long,

    @SerializedName("AG")
    private val appGuid: String,

    @SerializedName("LG")
    private val language: String,

    @SerializedName("WH")
    private val whence: Int
)
