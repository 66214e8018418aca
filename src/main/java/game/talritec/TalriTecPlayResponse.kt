/*
 * Holds a play result on top of the balance data inherited from AccountBalance. It adds a factor,
 * bet and win sums, and a card given both as text and as ids. Gson fills the fields from the named
 * keys. Factor, bet sum and the two text card fields are private, so outside code reads only
 * winSum, cardSuitId and cardValueId.
 */
package game.talritec

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.models.cards.CardSuit

class TalriTecPlayResponse : AccountBalance() {
    @SerializedName("CF")
    private val factor = 0f
    @SerializedName("SB")
    private val betSum = 0f
    @SerializedName("SW")
    val winSum = 0f
    @SerializedName("CardSuit")
    private val cardSuit: String? = null
    @SerializedName("CardSuitId")
    val cardSuitId: CardSuit? = null
    @SerializedName("CardValue")
    private val cardValue: String? = null
    @SerializedName("CardValueId")
    val cardValueId = 0
    /**
     * Compares all seven declared fields, private ones included. Inherited balance data plays no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalriTecPlayResponse) return false
        if (factor != other.factor) return false
        if (betSum != other.betSum) return false
        if (winSum != other.winSum) return false
        if (cardSuit != other.cardSuit) return false
        if (cardSuitId != other.cardSuitId) return false
        if (cardValue != other.cardValue) return false
        if (cardValueId != other.cardValueId) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in the order equals checks them, counting null text as 0.
        var result = factor.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (cardSuit?.hashCode() ?: 0)
        result = 31 * result + (cardSuitId?.hashCode() ?: 0)
        result = 31 * result + (cardValue?.hashCode() ?: 0)
        result = 31 * result + cardValueId
        return result
    }

    override fun toString(): String {
        return "TalriTecPlayResponse(factor=$factor, betSum=$betSum, winSum=$winSum, cardSuit=$cardSuit, cardSuitId=$cardSuitId, cardValue=$cardValue, cardValueId=$cardValueId)"
    }
}
