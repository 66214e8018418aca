/*
 * Gson response that adds a coefficient ("CF") and a win sum ("SW") to the account balance fields.
 * Absent keys leave null and 0.
 */
package app.coefficient.data

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class BetCoefficientResponse : AccountBalance() {
    @SerializedName("CF")
    val coefficient: String? = null

    @SerializedName("SW")
    val sumWin: Float = 0f
}
