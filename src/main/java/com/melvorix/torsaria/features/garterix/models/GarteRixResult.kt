/*
 * Turns a GarteRixResponse into a result whose list and game state are not null, rejecting replies
 * that lack them.
 */
package com.melvorix.torsaria.features.garterix.models

import com.melvorix.onexcore.BadDataResponseException

data class GarteRixResult(val coefficient: Double,
                            val result: List<CoeffBetState>,
                            val gameState: GarteRixGameState,
                            val winSum: Float) {
    /**
     * Throws BadDataResponseException when RS or SB was missing; coefficient and winSum keep their
     * zero defaults.
     */
    constructor(response: GarteRixResponse) : this(
            response.coefficient,
            response.result ?: throw BadDataResponseException(),
            response.gameState ?: throw BadDataResponseException(),
            response.winSum
    )
}
