/*
 * Holds one memory-game state as a Serializable value built from a parsed GameMemoryResponse, so
 * the code that uses it gets lists that are never null.
 */
package com.melvorix.torsaria.features.promo.memories.models

import java.io.Serializable

class GameMemory(val actionNumber: Int,
                 val tips: List<Int>,
                 val clickedCell: Int,
                 val indexCell: Int,
                 val gameStatus: Int,
                 val sportId: Int,
                 val winPoints: Int,
                 val cardState: List<Int>) : Serializable {

    /**
     * Missing tips or cardState become empty lists. The Int fields are copied from the response as
     * they stand.
     */
    constructor(response: GameMemoryResponse) : this(
            response.actionNumber,
            response.tips ?: emptyList(),
            response.clickedСell,
            response.indexСell,
            response.gameStatus,
            response.sportId,
            response.winPoints,
            response.cardState ?: emptyList()
    )

    companion object
}
