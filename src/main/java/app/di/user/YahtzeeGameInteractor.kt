/*
 * Plays one Yahtzee round and maps its result, together with the combination list, into a win
 * model. invoke zips the token-authenticated playGame call with getCombinations, so the mapper
 * runs only after both succeed. Stake id, currency symbol, RTP and event are read from the shared
 * game state only when the token lambda runs. A missing stake makes the round fail with
 * BalanceNotExistException(-1L).
 */
package app.di.user

import app.bet2.Bonus
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager
import gameplay.GameState
import io.reactivex.Single
import app.yahtzee.domain.GameRepository
import yahtzee.YahtzeeDicesCombination
import yahtzee.YahtzeeModel
import yahtzee.mapper.CombinationMapper

class YahtzeeGameInteractor(
    private val yahtzeeRepository: GameRepository,
    private val gamesRepository: GameState,
    private val userManager: UserManager,
    private val yahtzeeGameWinModelMapper: CombinationMapper,
) {

    val statistics get() = yahtzeeRepository.getStatistics()

    val combinations get() = yahtzeeRepository.getCombinations()

    /**
     * If either Single fails, Single.zip fails as well and the mapper is never called.
     */
    operator fun invoke() = Single.zip(
        userManager.withTokenSingle {
            yahtzeeRepository.playGame(
                it,
                accountId,
                balance,
                currency,
                gameType
            )
        },
        yahtzeeRepository.getCombinations()
    ) { t1: YahtzeeModel, t2: List<YahtzeeDicesCombination> ->
        yahtzeeGameWinModelMapper.map(t1, t2)
    }

    /**
     * Throws when getStake returns null, so no round starts without a stake.
     */
    private val currency: String
        get() = gamesRepository.getStake()?.currencySymbol ?: throw BalanceNotExistException(-1L)

    private val accountId: Long
        get() = gamesRepository.getStake()?.id ?: throw BalanceNotExistException(-1L)

    private val balance: Float
        get() = gamesRepository.getRtp().toFloat()

    private val gameType: Bonus
        get() = gamesRepository.getEvent()
}
