/*
 * Pairs a game id and name, also readable as BonusResult's id and itemName; null fields become 0
 * or empty.
 */
package app.bonus

import org.melvorix.slots.feature.gifts.data.models.response.bonus.ZenviTraResponse

data class ZenviTraResult(
    val gameId: Long,
    val name: String,
) : BonusResult(gameId, name) {

    constructor(response: ZenviTraResponse) : this(
        response.gameId ?: 0L,
        response.name ?: ""
    )
}
