/*
 * Holds a Gson-mapped game response with a raw string list, an outcome status and a win sum, on
 * top of the account balance it extends. It builds a table card from the first two strings.
 */
package app.cards

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.models.cards.CardSuit

data class AltaRexResponse (
    @SerializedName("RS")
    private var result: List<String>? = null,
    @SerializedName("SB")
    private var status: AltaRexStatus? = null,
    @SerializedName("SW")
    val winSum: Float = 0f
) :AccountBalance(){


    enum class AltaRexStatus {
        @SerializedName("0")
        UNKNOWN,

        @SerializedName("1")
        WIN_X2,

        @SerializedName("2")
        WIN_X4,

        @SerializedName("3")
        LOSE
    }

    val card: TableCard?
        get() =
            result?.let {
                // The list needs at least two entries. The first is parsed as an int and matched
                // against CardSuit.getCode(); if no suit matches, the suit is null. The second is
                // parsed as the second TableCard argument. Non-numeric text makes toInt throw.
                if (it.size >= 2) TableCard(
                    it[0].toInt().let { code -> CardSuit.values().firstOrNull { suit -> suit.getCode() == code } },
                    it[1].toInt()
                ) else null
            }
}
