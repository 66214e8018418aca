package app.game.mapper

import app.bet2.Bonus
import app.moreless.MoreLessModel
import com.melvorix.onexcore.BadDataResponseException
import moreless.MoreLessResponse
import org.melvorix.core.data.LuckyWheelBonusMapper

class GameResponseMapper(
    private val statusBetEnumMapper: StatusBetMapper,
    private val gameBonusModelMapper: LuckyWheelBonusMapper
) {

    /**
     * Missing numbers default to zero and a missing bonus to Bonus.empty(). Only a null
     * gameStatus throws BadDataResponseException. Null coefficients become an empty list.
     */
    fun map(response: MoreLessResponse): MoreLessModel {
        return MoreLessModel(
            response.bonusInfo?.let { gameBonusModelMapper.mapBonus(it) } ?: Bonus.empty(),
            response.accountId ?: 0L,
            response.balanceNew ?: 0.0,
            response.betStatus ?: 0,
            response.betSum ?: 0.0,
            response.winSum ?: 0.0f,
            response.firstNumber ?: 0,
            response.previousAnswer ?: 0,
            statusBetEnumMapper.map(response.gameStatus ?: throw BadDataResponseException()),
            response.secondNumber ?: 0,
            response.coefficients?.toList().orEmpty()
        )
    }
}
