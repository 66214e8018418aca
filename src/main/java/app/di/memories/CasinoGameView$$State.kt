package app.di.memories

import com.melvorix.torsaria.features.common.BaseGameViewState
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of CasinoGameView (what MemoriesGamePresenter drives): the game view's commands
 * come from BaseGameViewState, each command here keeps only its latest call (AddToEndSingleStrategy).
 */
class `CasinoGameView$$State` : BaseGameViewState<CasinoGameView>(), CasinoGameView {

    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showSelectedNumbers(firstNumbers: List<Int>, secondNumbers: List<Int>) =
        command("showSelectedNumbers") { it.showSelectedNumbers(firstNumbers, secondNumbers) }

    override fun showGameResult(firstNumber: Int, secondNumber: Int, currentRow: List<Int>, previousRow: List<Int>) =
        command("showGameResult") { it.showGameResult(firstNumber, secondNumber, currentRow, previousRow) }

    override fun showBlocked(isBlocked: Boolean) = command("showBlocked") { it.showBlocked(isBlocked) }

    override fun showGameState(gameState: MemoryBaseGameResult) =
        command("showGameState") { it.showGameState(gameState) }
}
