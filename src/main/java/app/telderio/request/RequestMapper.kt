package app.telderio.request

import app.bet2.Bonus
import app.roulette.model.RouletteBet
import app.roulette.model.RouletteBetRequest
import org.melvorix.core.data.BonusTypeResponse

/**
 * Builds the spin request of TeldeRioApi.play, as the sibling app.games.telderio.TeldeRioRepository
 * does: all bets in one request, bet sum 0, the bonus id and type of the game settings, the balance
 * id, language and whence.
 */
class RequestMapper {

    fun mapRequest(
        rouletteBets: List<RouletteBet>,
        bonus: Bonus,
        balanceId: Long,
        lng: String,
        whence: Int
    ): RouletteBetRequest = RouletteBetRequest(
        rouletteBets,
        0F,
        bonus.bonusId,
        BonusTypeResponse.fromBonusType(bonus.bonusType),
        balanceId,
        lng,
        whence
    )
}
