/*
 * Bet request that adds an optional first shot and ship layouts to the base bonus bet fields. Each
 * ship is a list of positions.
 */
package app.zentalio

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition as Shot

class ZentaLioShipsRequest(
    @SerializedName("FirstShot")
    private val firstShot: Shot?,
    @SerializedName("Ships")
    private val ships: List<List<Shot>>,
    sum: Float,
    activeId: Long,
    bonusType: BonusTypeResponse,
    accountId: Long,
    lng: String,
    whence: Int
) : BonusBetRequest(emptyList(), activeId, bonusType, sum, accountId, lng, whence)
