/*
 * Converts a TeldeRioBet into a RouletteBet with the same id, matching the bet kind by enum
 * constant name.
 */
package app.telderio.mapping

import app.telderio.model.TeldeRioBet
import app.roulette.model.RouletteBet
import app.roulette.model.RouletteBetKind

class TeldeRioBetMapper {

    fun mapBet(
        teldeRioBet: TeldeRioBet
    ): RouletteBet {
        val rouletteBetType = RouletteBetKind.valueOf(teldeRioBet.betType.name)
        return RouletteBet(teldeRioBet.id, rouletteBetType)
    }
}
