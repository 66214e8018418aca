/*
 * Gson model of a scratch result: symbols under RS and win sum under SW, plus balance fields
 * inherited from AccountBalance.
 */
package app.galrorel.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

open class ScratchCombinationResponse(
        combination: List<String> = emptyList(),
        @SerializedName("SW") val winSum: Float = 0.0f
) : AccountBalance() {
    @SerializedName("RS")
    var combination: List<String> = combination
        private set
}
