package hotdiceview

import app.games.view.FenleliaView
import hotdicemodels.TordaLinAction

/**
 * The hot dice view as the activity names its parts. The presenter drives [FenleliaView]; each of
 * its commands is handed to the matching part here (as TordaLinFragment does them).
 */
interface TordaLinView : FenleliaView {
    fun showRoll(tordaLinAction: TordaLinAction)
    fun showResult(tordaLin: TordaLinAction)
    fun showCoeffs(coeffs: List<Int>)
    fun showWinAmount(winAmount: Double)
    fun showContinueDialog()

    override fun showState(gameResult: TordaLinAction, isNew: Boolean) = showResult(gameResult)
    override fun showRules(gameResult: TordaLinAction) = showRoll(gameResult)
    override fun showBet(bet: Double) = showWinAmount(bet)
    override fun hideLoading() = showContinueDialog()
    override fun showCards(cardList: List<Int>) = showCoeffs(cardList)
}
