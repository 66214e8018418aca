package app.yahtzee.domain

import app.bet2.Bonus
import app.di.misc.YahtzeeGameState
import app.di.misc.YahtzeeRepository
import app.yahtzee2.CategoryScoreBuilder
import app.yahtzee2.YahtzeeStateFactory
import io.reactivex.Single
import yahtzee.YahtzeeDicesCombination
import yahtzee.YahtzeeGameModel
import yahtzee.YahtzeeModel
import yahtzee.mapper.YahtzeeResponseMapper

/**
 * The yahtzee game's data: the server calls of YahtzeeRepository, with the combination table and
 * the last played game kept in YahtzeeGameState.
 */
class GameRepository(
    private val yahtzeeRepository: YahtzeeRepository,
    private val gameState: YahtzeeGameState,
    private val categoryScoreBuilder: CategoryScoreBuilder,
    private val stateFactory: YahtzeeStateFactory,
    private val responseMapper: YahtzeeResponseMapper
) {

    /** The last played game (an empty model before the first one). */
    fun getStatistics(): Single<YahtzeeGameModel> = gameState.observeResultGame()

    /**
     * The combinations with their coefficients. The coefficients are loaded from the server once;
     * later calls answer from the stored table.
     */
    fun getCombinations(): Single<List<YahtzeeDicesCombination>> =
        gameState.observeDicesCombination()
            .switchIfEmpty(
                yahtzeeRepository.loadCoeffs()
                    .map { categoryScoreBuilder.buildCategories(it) }
                    .doOnSuccess { gameState.setDicesCombination(it) }
            )

    /** Plays one round and stores its result with the bonus type and currency it was played with. */
    fun playGame(
        token: String,
        accountId: Long,
        sum: Float,
        currencySymbol: String,
        bonus: Bonus
    ): Single<YahtzeeModel> =
        yahtzeeRepository.playGame(token, accountId, sum, bonus)
            .map { responseMapper.map(it) }
            .doOnSuccess { gameState.setResultGame(stateFactory.createState(it, bonus.bonusType, currencySymbol)) }
}
