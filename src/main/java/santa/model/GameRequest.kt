/*
 * Request body that Gson serializes with short JSON keys, carrying a list of Long values plus
 * account, user, app guid, language and whence fields.
 */
package santa.model

import com.google.gson.annotations.SerializedName

class GameRequest(

    @SerializedName("VU")
    private val buyCountOrPlayIndex: List<Long>,

    @SerializedName("BAC")
    private val accountId: Long,

    @SerializedName("UI")
    private val userId: Long,

    @SerializedName("AG")
    private val appGuid: String,

    @SerializedName("LG")
    private val language: String,

    @SerializedName("WH")
    private val whence: Int
)
