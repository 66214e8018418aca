package ixlavel.poker.repository

import app.bet2.BetStatus
import app.bet2.Bonus
import app.ixlavel.model.BraviVikResponse
import app.ixlavel.model.GameStatus
import io.reactivex.Single
import ixlavel.domain.BraviVikRepository
import ixlavel.domain.BraviVikState
import ixlavel.poker.model.BraviVikModel
import ixlavel.poker.model.BraviVikRoundStatusModel
import ixlavel.poker.model.CombinationType
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel

/**
 * The five dice poker game's data: the server calls of BraviVikRepository turned into
 * BraviVikModel, and the combinations of the round on screen kept in BraviVikState.
 */
class GameCombinationRepository(
    private val braviVikRepository: BraviVikRepository,
    private val state: BraviVikState
) {

    fun getPrimaryCombination(): CombinationType = state.firstCombinationType

    fun setPrimaryCombination(combination: CombinationType) {
        state.firstCombinationType = combination
    }

    fun getSecondaryCombination(): CombinationType = state.secondCombinationType

    fun setSecondaryCombination(combination: CombinationType) {
        state.secondCombinationType = combination
    }

    fun getNoCombinationIndexList(): List<Int> = state.noCombinationIndices

    fun setNoCombinationIndexList(list: List<Int>) {
        state.noCombinationIndices = list
    }

    fun getCurrentGame(token: String): Single<BraviVikModel> =
        braviVikRepository.getActiveGame(token).map { toModel(it) }

    fun createGame(token: String, userId: Long, sum: Float, accountId: Long, bonus: Bonus): Single<BraviVikModel> =
        braviVikRepository.makeDalvoVex(token, userId, sum, accountId, bonus).map { toModel(it) }

    fun makeAction(token: String, userChoice: List<Int>): Single<BraviVikModel> =
        braviVikRepository.makeAction(token, userChoice).map { toModel(it) }

    /** The round shown is the last one the server lists; a missing value becomes empty or zero. */
    private fun toModel(response: BraviVikResponse): BraviVikModel {
        val round = response.roundStatusList?.lastOrNull()
        return BraviVikModel(
            accountId = response.accountId ?: 0L,
            bonus = response.bonus?.toModel() ?: Bonus(),
            coeff = response.coeff ?: 0.0,
            newBalance = response.newBalance ?: 0.0,
            roundStatus = BraviVikRoundStatusModel(
                botCombinationType = CombinationType.fromValue(round?.botCombinationType ?: 0),
                botDiceList = round?.botDiceList.orEmpty(),
                botDiceMaskList = round?.botDiceMaskList.orEmpty(),
                userCombinationType = CombinationType.fromValue(round?.userCombinationType ?: 0),
                userDiceList = round?.userDiceList.orEmpty(),
                userDiceMaskList = round?.userDiceMaskList.orEmpty(),
                userCombinationIndexList = round?.userCombinationIndexList.orEmpty()
            ),
            winSum = response.winSum ?: 0.0,
            gameStatus = when (response.gameStatus) {
                GameStatus.GAME_IS_ACTIVE -> BetStatus.ACTIVE
                GameStatus.WIN_GAME -> BetStatus.WIN
                GameStatus.LOSE_GAME -> BetStatus.LOSE
                null -> BetStatus.UNDEFINED
            }
        )
    }
}
