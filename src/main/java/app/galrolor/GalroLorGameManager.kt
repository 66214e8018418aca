/*
 * Runs a fruit-slot spin and checks its outcome against state kept in GalroLorRepository. play
 * obtains the balance and, through the user manager, runs PlayGameFunction with a token. That
 * function clears the stored reel positions and bonus level, requests a spin for the whole
 * available balance, and stamps the bonus type onto the result. checkWin reads back whatever game
 * model was last stored with setGameModel, so that model must be set before the check. It records
 * the matching reel slots and the bonus level, then decides the win.
 */
package app.galrolor

import balance.Balance
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import galrolor.data.GalroLorRepository
import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import app.bet2.Bonus
import app.bet2.GamesInteractor
import io.reactivex.Single

class GalroLorGameManager(
    private val gamesInteractor: GamesInteractor,
    private val userManager: TokenManager,
    private val galroLorRepository: GalroLorRepository
) {

    /**
     * Requires a non-empty combination whose first reel is non-empty; otherwise first() or [0]
     * throws. Worked example: first values [4, 4, 2, 4] give reels [4, 2, 4], matching indices [0,
     * 2], stored slots [1, 3] and bonus level 4.
     */
    fun checkWin(): Boolean {
        val fruitCombinationResult = getGameModel()
        val firstItem = fruitCombinationResult.combination.first()[0]
        val firstRow = firstItem

        // First value of every reel except the first one
        val reels = fruitCombinationResult
            .combination
            .toList()
            .subList(1, fruitCombinationResult.combination.size)
            .map { it[0] }

        // Positions index the reels after the first, so one is added to make them slot numbers
        setReelPositions(findPositions(firstRow, reels).map { it + 1 })

        // The bonus level is stored whether or not the spin wins.
        setBonusLevel(firstItem)

        // An exact Double comparison. When the result's bet equals the stored bet sum, a win also
        // needs the first value to equal the target bonus level.
        return if (fruitCombinationResult.betAmount != getBetSum()) {
            reels.contains(firstItem)
        } else {
            reels.contains(firstItem) && firstItem == getTargetBonusLevel()
        }
    }

    private fun getBetSum(): Double = galroLorRepository.getBetSum()

    private fun getTargetBonusLevel(): Int = galroLorRepository.getTargetBonusLevel()

    /**
     * The index is checked only against reels.size, so finalReels must be at least as long. An
     * out-of-range index returns reels[0] even when stop is true.
     */
    fun getReelValue(reel: Int, stop: Boolean): Int {
        val reels = getReels()
        val finalReels = getFinalReels()
        return if (reel >= 0 && reel < reels.size) {
            if (stop) {
                finalReels[reel]
            } else {
                reels[reel]
            }
        } else {
            reels[0]
        }
    }

    /**
     * Without a balance, no token is requested and the Single fails with
     * BalanceNotExistException(-1).
     */
    fun play(): Single<FruitCombinationResult> {
        val balance = gamesInteractor.getBalance()
        return if (balance != null) {
            userManager.withTokenSingle(PlayGameFunction(balance, this))
        } else {
            Single.error(BalanceNotExistException(-1))
        }
    }

    // Indices of the reels whose value equals firstRow
    private fun findPositions(firstRow: Int, reels: List<Int>): List<Int> {
        return mutableListOf<Int>().apply {
            reels.forEachIndexed { index, reel ->
                if (reel == firstRow) {
                    add(index)
                }
            }
        }
    }

    private class PlayGameFunction(
        private val balance: Balance,
        private val manager: GalroLorGameManager
    ) : (String) -> Single<FruitCombinationResult> {
        override fun invoke(token: String): Single<FruitCombinationResult> {
            val balanceId = balance.id
            val bonus = manager.gamesInteractor.gameSettings
            // The spin is requested for the whole available balance, converted to Float.
            val sum = manager.gamesInteractor.getAvailableBalance().toFloat()

            // Runs before the spin request is built, so the positions and bonus level are already
            // cleared even if the request then fails.
            manager.resetState()

            return manager.galroLorRepository.makeSpin(token, sum, balanceId, bonus)
                .map {
                    applyBonus(
                        bonus,
                        it
                    )
                }
        }

        private fun applyBonus(
            bonus: Bonus,
            galroLorGameModel: FruitCombinationResult
        ): FruitCombinationResult {
            // Mutates the result the repository returned and passes on that same instance.
            galroLorGameModel.bonusType = bonus.bonusType
            return galroLorGameModel
        }

    }

    private fun setReelPositions(reelPositions: List<Int>) {
        galroLorRepository.setReelPositions(reelPositions)
    }

    fun getSavedPositions(): List<Int> = galroLorRepository.getSavedPositions()

    fun getFirstPositions(): List<Int> = galroLorRepository.getFirstPositions()

    fun getSecondPositions(): List<Int> = galroLorRepository.getSecondPositions()

    fun getReels(): IntArray = galroLorRepository.getReelsState().reels()

    private fun setBonusLevel(bonusLevel: Int) {
        galroLorRepository.setBonusLevel(bonusLevel)
    }

    fun getBonusLevel(): Int = galroLorRepository.getBonusLevel()

    fun getCoefs(): Single<List<FruitSlot>> {
        return userManager.withTokenSingle { galroLorRepository.getCoefs3(it) }
    }

    /**
     * First positions come before second positions in the combined list.
     */
    fun getAllPositions(): List<Int> = getFirstPositions() + getSecondPositions()

    fun savePositions(list: List<Int>) {
        galroLorRepository.savePositions(list)
    }

    private fun resetState() {
        setReelPositions(emptyList())
        setBonusLevel(0)
    }

    fun setGameModel(galroLorGameModel: FruitCombinationResult) {
        galroLorRepository.setGameModel(galroLorGameModel)
    }

    fun getFinalReels(): IntArray = galroLorRepository.getReelsState().finalReels()

    fun getGameModel(): FruitCombinationResult = galroLorRepository.getGameModel()
}
