/*
 * Builds a LordaVexModel from a LordaVex response, mapping the bonus and the game status through
 * the injected mappers.
 */
package app.betstatus

import app.bet2.Bonus
import app.casino.cards.TableCard
import app.lordavex.model.LordaVexModel
import com.melvorix.onexcore.BadDataResponseException
import game.lordavex.LordaVexResponse
import org.melvorix.core.data.LuckyWheelBonusMapper

class GameInfoMapper(
    private val statusBetEnumMapper: BetStatusMapper,
    private val gameBonusModelMapper: LuckyWheelBonusMapper
) {
    fun map(response: LordaVexResponse): LordaVexModel = with(response) {
        // A missing bonusInfo falls back to Bonus.empty() rather than failing.
        val bonus = bonusInfo?.let { gameBonusModelMapper.mapBonus(it) } ?: Bonus.empty()
        // Only the first gameField entry is read, and a null or empty list throws
        // BadDataResponseException.
        val field = gameField?.firstOrNull() ?: throw BadDataResponseException()
        val question = field.question ?: throw BadDataResponseException()
        // A null coefficients or gameStatus also throws, but a null card becomes a default
        // TableCard().
        LordaVexModel(
            accountId = accountId,
            bonus = bonus,
            coefficient = field.coefficients ?: throw BadDataResponseException(),
            question = question,
            card = field.card ?: TableCard(),
            winSum = winSum,
            balanceNew = balanceNew,
            betSum = betSum,
            winCoefficient = cf,
            gameStatus = gameStatus?.let { statusBetEnumMapper.map(it) } ?: throw BadDataResponseException()
        )
    }
}
