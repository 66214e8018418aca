/*
 * Gson model of a whole game reply: total win, bet sum and nullable round results, extending
 * AccountBalance.
 */
package app.welvenex

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

data class TelvoLorResponse(
    @SerializedName("SW")
    val sumWin: Double,
    @SerializedName("BS")
    val betSum: Double,
    @SerializedName("MRs")
    val gameResult: List<TelvoLorInnerMrResponse>?
) : AccountBalance()
