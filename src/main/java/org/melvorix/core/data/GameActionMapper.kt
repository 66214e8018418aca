/*
 * Turns the game actions response into GameAction models, replacing each missing field with 0, an
 * empty string or an empty list.
 */
package org.melvorix.core.data

import actions.ActionsResponse.GameActionsResponse
import actions.ActionsResponse.GameActionsResponse.GameActionResponse
import catalog.GameAction
import catalog.GameActionItem

class GameActionMapper {
    /**
     * The response description is stored in headerColor. Null entries in items are dropped before
     * mapping.
     */
    fun mapGame(response: GameActionResponse) = GameAction(
            gameId = response.id ?: 0,
            gameActionCaption = response.name ?: "",
            headerColor = response.description ?: "",
            items = response.items?.filterNotNull()?.map { GameActionItem(it.id ?: 0, it.name ?: "") } ?: emptyList()
    )

    /**
     * A null games list gives an empty list, and null entries are skipped.
     */
    fun mapList(response: GameActionsResponse): List<GameAction> =
            response.games?.filterNotNull()?.map { mapGame(it) } ?: emptyList()
}
