/*
 * Gson-mapped tab entry: JSON id and title fill nullable tabId and tabName.
 */
package banner.response

import com.google.gson.annotations.SerializedName

data class TabTypeResponse(
    @SerializedName("id")
    val tabId: Int?,
    @SerializedName("title")
    val tabName: String?
)
