/*
 * Winning-ticket data mapped by Gson: a date, optional prize text, a type and a tour.
 */
package app.promo.data

import com.google.gson.annotations.SerializedName

data class WinTicketsResponse(

    @SerializedName("DT")
    var dt: Long = 0,

    @SerializedName("P")
    var prize: String? = null,

    @SerializedName("T")
    var type: Int = 0,

    @SerializedName("TI")
    var tour: Long = 0,

    )
