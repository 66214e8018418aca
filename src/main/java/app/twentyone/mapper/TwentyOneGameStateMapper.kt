package app.twentyone.mapper

import app.bet2.Bonus
import app.twentyone.model.GameFieldStatus
import app.twentyone.model.TwentyOneModel
import com.melvorix.onexcore.BadDataResponseException
import common.model.defaultDouble
import common.model.defaultFloat
import common.model.defaultInt
import common.model.defaultLong
import common.model.defaultString
import org.melvorix.core.data.LuckyWheelBonusMapper
import twentyonedata.TwentyOneResponse

class TwentyOneGameStateMapper(
    private val twentyOneGameStatusBetEnumMapper: GameStatusBetMapper,
    private val twentyOneRoundStateModelMapper: RoundStateMapper,
    private val twentyOneGameFieldStatusMapper: GameFieldStatusMapper,
    private val twentyOneCardModelMapper: TwentyOneCardMapper,
    private val gameBonusModelMapper: LuckyWheelBonusMapper
) {

    /**
     * Only gameStatus and roundState are required; their absence throws BadDataResponseException.
     * Numbers and gameId fall back to defaults, and the bonus to Bonus.empty(). A missing card
     * list becomes empty, but a null entry inside a present list throws. So [card, null] fails
     * while a null list yields no cards.
     */
    fun map(twentyOneResponse: TwentyOneResponse) = TwentyOneModel(
        accountId = twentyOneResponse.accountId ?: Long.defaultLong(),
        actionNumber = twentyOneResponse.actionNumber ?: Int.defaultInt(),
        betSum = twentyOneResponse.betSum ?: Float.defaultFloat(),
        newDealerCards = twentyOneResponse.dealerCards?.map { twentyOneCardModelMapper.map(it ?: throw BadDataResponseException()) } ?: emptyList(),
        gameFieldStatus = twentyOneResponse.gameFieldStatus?.let { twentyOneGameFieldStatusMapper.map(it) } ?: GameFieldStatus.UNDEFINED,
        gameId = twentyOneResponse.gameId ?: String.defaultString(),
        gameStatus = twentyOneResponse.gameStatus?.let { twentyOneGameStatusBetEnumMapper.map(it) } ?: throw BadDataResponseException(),
        newBalance = twentyOneResponse.newBalance ?: Double.defaultDouble(),
        roundState = twentyOneResponse.roundState?.let { twentyOneRoundStateModelMapper.map(it) } ?: throw BadDataResponseException(),
        newUserCards = twentyOneResponse.userCards?.map { twentyOneCardModelMapper.map(it ?: throw BadDataResponseException()) } ?: emptyList(),
        winSum = twentyOneResponse.winSum ?: Float.defaultFloat(),
        bonusInfo = twentyOneResponse.bonus?.let { gameBonusModelMapper.mapBonus(it) } ?: Bonus.empty()
    )
}
