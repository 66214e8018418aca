/*
 * Non-null game state that ThimblesRepository.getGame emits after mapping a GameResponse.
 */
package com.melvorix.torsaria.features.thimbles.models

data class ThimblesGame(
    val factors: List<Float>,
    val game: ThimblesGameInner
)
