/*
 * Gson model pairing a table card with a pre-coefficient and a pre-win sum. Both numbers default
 * to Double.defaultDouble() rather than null, though an explicit JSON null still yields null.
 */
package games.ixvitec

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName
import common.model.defaultDouble

data class IxviTecResultState(
    @SerializedName("CD")
    val card: TableCard? = null,
    @SerializedName("PCF")
    val preCoefficient: Double? = Double.defaultDouble(),
    @SerializedName("PWS")
    val preWinSum: Double? = Double.defaultDouble()
)
