/*
 * Top step of the thimbles mapping chain, turning GameResponse into ThimblesGame.
 */
package com.melvorix.torsaria.utils.mappers

import com.melvorix.torsaria.features.thimbles.models.GameResponse
import com.melvorix.torsaria.features.thimbles.models.ThimblesGame
import com.melvorix.torsaria.features.thimbles.models.ThimblesGameInner

class ThimblesGameMapper(private val thimblesGameInnerMapper: ThimblesGameInnerMapper) {
    fun map(response: GameResponse) = ThimblesGame(
        factors = response.factors ?: emptyList(),
        game = response.game?.let { thimblesGameInnerMapper.map(it) } ?: ThimblesGameInner()
    )
}
