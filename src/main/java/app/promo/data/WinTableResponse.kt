/*
 * One win-table row mapped by Gson from short JSON keys; unlike WinTicketsResponse, it also
 * carries a userId.
 */
package app.promo.data

import com.google.gson.annotations.SerializedName

data class WinTableResponse(

    @SerializedName("DT")
    var dt: Long = 0,

    @SerializedName("P")
    var prize: String? = null,

    @SerializedName("T")
    var type: Int = 0,

    @SerializedName("TI")
    var tour: Long = 0,

    @SerializedName("UI")
    var userId: String? = null,

    )
