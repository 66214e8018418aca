/*
 * Holds one entry of a game response's field list, which Gson reads from short JSON keys. Every
 * property may be null.
 */
package game.lordavex

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

data class GameField(
    @SerializedName("AG")
    val choice: UserChoice?,
    @SerializedName("CARD")
    val card: TableCard?,
    @SerializedName("CFS")
    val coefficients: List<Double>?,
    @SerializedName("CQ")
    val question: Question?
)
