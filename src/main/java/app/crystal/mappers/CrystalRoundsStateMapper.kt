/*
 * Wraps the rounds in a CrystalRoundState, converting each one with CrystalRoundMapper and keeping
 * their order.
 */
package app.crystal.mappers

import crystal.CrystalRoundsState
import crystal2.CrystalRoundState

class CrystalRoundsStateMapper(
    private val crystalRoundStateModelMapper: CrystalRoundMapper,
) {

    operator fun invoke(crystalRoundsState: CrystalRoundsState) = CrystalRoundState(
        rounds = crystalRoundsState.rounds.map { crystalRoundStateModelMapper(it) }
    )
}
