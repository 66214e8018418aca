/*
 * Runs a cell-picking game screen. The bet control asks the presenter to create a game, and the
 * presenter then calls back into this view to show, update and clear the field. showGame builds a
 * CellGameWidget from the presenter callbacks, the state array and the type. It then swaps the
 * preview group for the game container and sends the widget's end-of-game event to a finish
 * dialog. clearState removes the field, shows the preview again and re-enables the bet controls.
 */
package com.melvorix.torsaria.features.cell.base

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import android.view.View
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellGameWidget
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import kotlinx.android.synthetic.main.activity_cell_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import games.pickgame.PickGameState as GameResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.R
import app.di.cell.GameControlsView

abstract class NewBaseCellActivity : NewBaseGameWithBonusActivity(), GameControlsView {
    /**
     * This must be assigned before the bet button is pressed or showGame runs, because reading an
     * unassigned lateinit throws.
     */
    lateinit var type: GameType

    @InjectPresenter
    override lateinit var presenter: NewBaseCellPresenter

    /**
     * Assigned only in showGame. Every member that uses it assumes a game has already been shown.
     */
    lateinit var gameWidget: CellGameWidget
    /**
     * Each new CellGameWidget receives this same array, so it must be assigned before showGame.
     */
    lateinit var state: Array<CellState>

    open fun onGameTypeChanged(type: GameType) {
    }

    override fun hideOptions() {
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun showWinDialog(gameResult: GameResult) {
        gameWidget.handleResult(gameResult)
    }

    override fun onGameFinished() {
        gameWidget.allowMove()
    }

    override fun initViews() {
        super.initViews()
        // For example, Gold of West with the tab tagged 3 selected calls createGame(bet, 3). Every
        // other type calls createGame(bet, 5).
        casinoMitaVia.setOnButtonClick {
            // Gold of West takes the column count from the selected tab's tag
            presenter.createGame(
                casinoMitaVia.value,
                if (type == GameType.GOLD_OF_WEST) tabLayout.getTabAt(tabLayout.selectedTabPosition)?.tag as Int else 5
            )
        }
    }

    override fun setAutoPlayDelay(coefficient: Float) {
        gameWidget.onWin(coefficient)
    }

    override fun getLayoutId(): Int = R.layout.activity_cell_x


    /**
     * Moxy calls this to get the presenter, and it returns the injected field.
     */
    @ProvidePresenter
    fun providePresenter(): NewBaseCellPresenter = presenter

    override fun resetGame() {
        gameWidget.disableTakeMoney()
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun setBetEnabled(status: Boolean) {
        // True shows the progress view, false hides it (as on the fragment screen).
        progress.setVisibleOrGone(status)
    }

    /**
     * The presenter restores the active game only if the user confirms the dialog.
     */
    override fun onGameStarted() {
        ConfirmDialogs.newInstance { presenter.restoreActiveGame() }
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showGameState(result: GameResult) = showGame(result)

    open fun showGame(result: GameResult) {
        // Clearing first leaves exactly one widget in the container when a game is shown again.
        gameContainer.removeAllViews()
        gameWidget = CellGameWidget(
            this, presenter::requestWin, presenter::makeMove,
            presenter::onGameActionStarted, result, state, type
        )
        // The second argument is ignored. Once the dialog closes, the presenter is told that the
        // game action has finished.
        gameWidget.onGameEnd = { sum, _ ->
            showFinishDialog(sum, null) { presenter.onGameActionFinished() }
        }
        previewGroup.visibility = View.GONE
        gameContainer.visibility = View.VISIBLE
        gameContainer.addView(gameWidget)
    }

    override fun clearState() {
        // Only the view with id game_field_view is removed, not every child of the container.
        gameContainer.removeView(findViewById<View>(R.id.game_field_view))
        gameContainer.visibility = View.GONE
        previewGroup.visibility = View.VISIBLE
        casinoMitaVia.setAllEnabled(true)
    }

    override fun showProgress2() {
        gameWidget.onGameEndDelayed()
    }

    companion object
}
