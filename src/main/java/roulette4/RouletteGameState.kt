/*
 * Gson-read roulette round result extending AccountBalance, holding the outcome, result items,
 * winning bet kinds, win sum and coefficient. Each field is nullable with a private setter, stays
 * null when its key is absent, and is filled by Gson through reflection.
 */
package roulette4

import app.roulette.model.RouletteBetKind as RouletteTypeBet
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.telderio.model.RouletteNumberType as RouletteResultItem
import org.melvorix.core.data.AccountBalance

class RouletteGameState : AccountBalance() {

    @SerializedName("SB")
    var gameStatus: RouletteOutcome? = null
        private set

    @SerializedName("RS")
    var result: List<RouletteResultItem>? = null
        private set

    @SerializedName("WL")
    var rouletteWins: List<RouletteTypeBet>? = null
        private set

    @SerializedName("SW")
    var sumWin: Double? = null
        private set

    @SerializedName("CF")
    var coef: Int? = null
        private set
}
