/*
 * Base screen for cell-picking games: it turns a PickGameState from the presenter into a
 * CellGameWidget and switches between a preview group and a game container. The presenter comes
 * from an injected component given the router. Most presenter callbacks are passed straight to the
 * current widget. The subclass must assign type and state before onScreenReady, and widget calls
 * work only after showGameState has run.
 */
package com.melvorix.torsaria.features.cell.base

import androidx.core.view.isVisible
import app.di.cell.CellGameConfig
import app.di.cell.GameControlsView
import games.pickgame.PickGameState
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import com.melvorix.torsaria.features.cell.base.views.CellGameWidget
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.di.GamesComponent
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cell_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import torsaria.R
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.setVisibleOrGone
import mvp.findRouter

abstract class NewBaseCellFragment : BaseCasinoBonusFragment(), GameControlsView {

    @Inject lateinit var newBaseCellPresenterFactory: GamesComponent.NewBaseCellComponent
    @Inject lateinit var cellConfig: CellGameConfig

    /**
     * Read in onScreenReady, initView and showGameState, so it must be assigned before any of them
     * runs, or the lateinit access throws.
     */
    lateinit var type: GameType
    /**
     * Handed unchanged to every new CellGameWidget built in showGameState.
     */
    lateinit var state: Array<CellState>

    /**
     * Assigned only in showGameState, so the methods that forward to the widget throw if called
     * before the first game state arrives.
     */
    lateinit var gameWidget: CellGameWidget

    @InjectPresenter
    override lateinit var presenter: NewBaseCellPresenter

    @ProvidePresenter
    fun createPresenter(): NewBaseCellPresenter = newBaseCellPresenterFactory.createPresenter(findRouter())

    override fun getLayoutResId(): Int = R.layout.activity_cell_x

    override fun onScreenReady() {
        super.onScreenReady()
        // The subclass hook runs before the click listener is set up.
        onTypeSet(type)
        initView()
    }

    open fun onTypeSet(type: GameType) {
    }

    private fun initView() {
        casinoMitaVia.setOnButtonClick { view ->
            // Gold of West takes the value from the selected tab's tag, other games use 5
            val selectedOption = if (type == GameType.GOLD_OF_WEST) {
                val layout = tabLayout
                layout.getTabAt(layout.selectedTabPosition)?.tag as Int
            } else {
                5
            }
            // Sends the bet control's current value with the chosen option, for example 5 for any
            // type other than GOLD_OF_WEST.
            presenter.createGame(casinoMitaVia.value, selectedOption)
        }
    }

    override fun showGameState(result: PickGameState) {
        // Clears any earlier widget so the container holds one game at a time.
        gameContainer.removeAllViews()
        gameWidget = CellGameWidget(
                requireContext(),
                presenter::requestWin,
                presenter::makeMove,
                presenter::onGameActionStarted,
                result,
                state,
                type)
                .also { it.onGameEnd = { win, _ -> showFinishDialog(win, null) { presenter.onGameActionFinished() } } }

        previewGroup.isVisible = false
        gameContainer.isVisible = true
        gameContainer.addView(gameWidget)
    }

    override fun showWinDialog(pickGameState: PickGameState) {
        gameWidget.handleResult(pickGameState)
    }

    override fun showProgress2() {
        gameWidget.onGameEndDelayed()
    }

    override fun clearState() {
        // Looks up the field view by id through the whole activity, then removes it from the
        // container.
        gameContainer.removeView(requireActivity().findViewById(R.id.game_field_view))

        gameContainer.isVisible = false
        previewGroup.isVisible = true

        // Re-enables the bet controls for the next round.
        casinoMitaVia.setAllEnabled(true)
    }

    override fun resetGame() {
        gameWidget.disableTakeMoney()
    }

    override fun onGameFinished() {
        gameWidget.allowMove()
    }

    override fun setAutoPlayDelay(res: Float) {
        gameWidget.onWin(res)
    }

    override fun setBetEnabled(status: Boolean) {
        progress.setVisibleOrGone(status)
    }

    override fun hideOptions() {
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun onGameStarted() {
        // Confirming the dialog asks the presenter to restore the active game.
        ConfirmDialogs.newInstance({ presenter.restoreActiveGame() }).show(childFragmentManager, ConfirmDialogs.TAG)
    }

    companion object
}
