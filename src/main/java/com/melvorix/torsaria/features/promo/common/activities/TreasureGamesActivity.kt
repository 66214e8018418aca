package com.melvorix.torsaria.features.promo.common.activities

import android.os.Bundle
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import app.view.SelectionStateHolder
import com.melvorix.torsaria.features.promo.common.TreasureView
import ui.selection.SelectionView
import app.view.ActiveGameView
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureResult
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.PayRotationResult
import app.treasure.PlayTreasureResult as TreasureViewResult

abstract class TreasureGamesActivity : BasePromoTorsaRiaActivity(), TreasureView, ActiveGameView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chestsView.setOnSelectedListener(object : SelectionView {
            // This cast requires the base presenter to be a TreasurePresenter; any other type
            // throws ClassCastException.
            override fun onPageSelected(position: Int) {
                (basePresenter as TreasurePresenter).onChestSelected(position)
            }
            // Queued dialogs wait until the round is marked finished, so no message appears
            // mid-round.
            override fun onCancel() {
                basePresenter.onGameFinished()
                showQueuedDialogs()
            }
        })
    }

    /**
     * Chest selector state is restored from the same bundle the activity state comes from.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        chestsView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        chestsView.saveState(outState)
    }

    abstract val chestsView: SelectionStateHolder

    /*
     * The commands of TreasurePresenter's view (ActiveGameView), as the fragment twin
     * (BaseTreasureFragment / BasePromoFragment) carries them out.
     */

    /** The treasure presenter locks input while an item is being opened. */
    override fun setBetEnabled(isEnabled: Boolean) = setInputEnabled(isEnabled)

    /** The queued messages of the round are shown. */
    override fun showLoading2() = showQueuedDialogs()

    /** Controls are locked, then the board is readied again. */
    override fun hideLoading() {
        lockControls()
        resetAction()
    }

    override fun showGameState(payRotationResult: PayRotationResult?) {}

    override fun showBalance(balanceResult: BalanceResult?) {}

    override fun showWinAmount(amount: Int) = showPoints(amount)

    /** The promo view's result command (TreasureView) is the same pick, opened as showItemSelected. */
    override fun showResult(index: Int, result: PlayTreasureResult) =
        showItemSelected(index, TreasureViewResult(result.userId, result.bonusBalance, result.rotationCount, result.winPoints))
}
