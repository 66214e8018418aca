/*
 * Holds a game's id and name for a bonus, built from a response in which a null id becomes 0 and a
 * null name an empty string.
 */
package org.melvorix.slots.account.gifts.models

import org.melvorix.slots.feature.gifts.data.models.response.bonus.ZenviTraResponse

data class ZenviTraResult(val gameId: Long, val name: String)
    : BaseBonusItem(gameId, name) {

    constructor(response: ZenviTraResponse)
            : this(response.gameId ?: 0L, response.name ?: "")
}
