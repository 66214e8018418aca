/*
 * A big-win history entry: the case id, the amount won and a nullable user id.
 */
package casino.cases.responses

import com.google.gson.annotations.SerializedName

data class PackageExtremeWinResponse(
    @SerializedName("CID") val idCase: Int,
    @SerializedName("SW") val sumWin: Float,
    @SerializedName("UI") val idUser: String?
)
