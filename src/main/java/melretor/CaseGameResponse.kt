/*
 * Gson model of a case-game reply. It adds nullable state, win sum, coefficient and bet sum under
 * short JSON keys to the inherited balance fields.
 */
package melretor

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class CaseGameResponse : AccountBalance() {

    @SerializedName("SB")
    val state: GameState? = null

    @SerializedName("SW")
    val sumWin: Float? = null

    @SerializedName("CF")
    val coef: Int? = null

    @SerializedName("BS")
    val betSum: Float? = null
}
