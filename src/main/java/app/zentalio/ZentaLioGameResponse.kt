/*
 * Bonus-info response extended with a nullable result and a nullable game, which Gson reads from
 * "Result" and "Game". Either stays null when it is absent.
 */
package app.zentalio

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.zentalio.models.ZentaLioGame
import com.melvorix.torsaria.features.zentalio.models.ZentaLioResult

class ZentaLioGameResponse : BonusInfoResponse() {
    @SerializedName("Result") val result: ZentaLioResult? = null
    @SerializedName("Game") val zentaLioGame: ZentaLioGame? = null
}
