/*
 * Declares the screen commands a game presenter sends through Moxy. With AddToEndSingleStrategy,
 * each new call replaces any queued copy of the same command.
 */
package app.games.mvp

import com.melvorix.torsaria.features.common.ZenviTraView
import common.model.Either
import app.game2.GameResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameView: ZenviTraView {
	fun setBetEnabled(on: Boolean)
	fun setProgressVisible8(on: Boolean)
	fun showWinAnimation()
	/**
	 * Callers that omit the argument get the win variant.
	 */
	fun showFinishDialog(win: Boolean = true)
	fun hideProgress()
	fun showGameResult(gameResponse: GameResponse)
	fun resetBoard()
	fun showWinAmount(winSum: Either<GameResponse, Float>)
	fun showFirstStage()
	fun showSecondStage()
}
