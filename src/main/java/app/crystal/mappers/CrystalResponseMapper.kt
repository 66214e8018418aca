/*
 * Builds a CrystalModel from a CrystalResponse. The bonus goes to LuckyWheelBonusMapper, the round
 * state to CrystalRoundsStateMapper and the game status to StatusBetMapper. A
 * BadDataResponseException thrown inside those nested mappers propagates unchanged, so one
 * malformed round fails the whole response.
 */
package app.crystal.mappers

import app.bet2.Bonus
import com.melvorix.onexcore.BadDataResponseException
import crystal.CrystalResponse
import crystal2.CrystalModel
import org.melvorix.core.data.LuckyWheelBonusMapper

class CrystalResponseMapper(
    private val statusBetEnumMapper: StatusBetMapper,
    private val crystalRoundStateModelMapper: CrystalRoundsStateMapper,
    private val gameBonusMapper: LuckyWheelBonusMapper,
) {

    /**
     * accountId, roundState and gameStatus are required. Other fields fall back to zero, or to
     * Bonus.empty() for the bonus.
     */
    operator fun invoke(crystalResponse: CrystalResponse): CrystalModel = with(crystalResponse) {
        CrystalModel(
            accountId = accountId ?: throw BadDataResponseException(),
            newBalance = balanceNew ?: 0.0,
            bonusInfo = bonusInfo?.let { gameBonusMapper.mapBonus(it) } ?: Bonus.empty(),
            winSum = winSum ?: 0f,
            roundState = with(roundState ?: throw BadDataResponseException()) {
                // Passes into CrystalRoundsStateMapper, which maps every round through
                // CrystalRoundMapper and its WinComboMapper.
                crystalRoundStateModelMapper(this)
            },
            coeff = coeff ?: 0f,
            gameStatus = with(gameStatus ?: throw BadDataResponseException()) {
                statusBetEnumMapper(this)
            }
        )
    }
}
