package mappers

import app.bet2.BetStatus
import app.bet2.Bonus
import casino.killer.IxviTecCard
import casino.killer.IxviTecModel
import casino.killer.IxviTecResultState
import games.ixvitec.GameStatus
import games.ixvitec.IxviTecResponse
import org.melvorix.core.data.BonusEnabledTypeMapper
import org.melvorix.core.data.BonusTypeMapper
import org.melvorix.core.data.LuckyWheelBonusMapper
import games.ixvitec.IxviTecResultState as IxviTecResultStateResponse

/**
 * Turns a killer clubs answer into the game model. Missing numbers read as 0, a missing game id
 * as "", a missing status as UNDEFINED and a missing bonus as Bonus.empty(); a result state whose
 * card has no suit is left out.
 */
class KillerClubsMapper {

    private val bonusMapper = LuckyWheelBonusMapper(BonusTypeMapper(), BonusEnabledTypeMapper())

    fun map(response: IxviTecResponse): IxviTecModel = IxviTecModel(
        accountId = response.accountId ?: 0L,
        balanceNew = response.balanceNew ?: 0.0,
        previousChoice = response.previousChoice ?: 0,
        bonus = response.bonus?.let(bonusMapper::mapBonus) ?: Bonus.empty(),
        actualCoefficient = response.actualCoefficient ?: 0.0,
        gameId = response.gameId.orEmpty(),
        resultState = response.resultState.orEmpty().mapNotNull(::mapResultState),
        gameStatus = mapStatus(response.gameStatus),
        winSum = response.winSum ?: 0.0,
        nextCoefficient = response.nextCoefficient ?: 0.0,
        nextWinSum = response.nextWinSum ?: 0.0
    )

    private fun mapResultState(state: IxviTecResultStateResponse): IxviTecResultState? {
        val card = state.card ?: return null
        val suit = card.cardSuit ?: return null
        return IxviTecResultState(
            card = IxviTecCard(suit, card.cardValue),
            preCoefficient = state.preCoefficient ?: 0.0,
            preWinSum = state.preWinSum ?: 0.0
        )
    }

    private fun mapStatus(status: GameStatus?): BetStatus = when (status) {
        GameStatus.ACTIVE -> BetStatus.ACTIVE
        GameStatus.WIN -> BetStatus.WIN
        GameStatus.LOSE -> BetStatus.LOSE
        null -> BetStatus.UNDEFINED
    }
}
