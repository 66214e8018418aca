package com.melvorix.torsaria.features.cell.base

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import android.view.View
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import com.melvorix.torsaria.features.cell.base.views.CellGameState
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
import cellviews.CellGameView
import cellviews.CellNavigator

/**
 * For Gold of West, the bet button requires a selected tab whose tag is an Int, or the cast
 * throws. Every other game type always asks for 5 columns.
 */
abstract class NewBaseCellActivity : NewBaseGameWithBonusActivity(), CellGameView {
    lateinit var type: GameType

    @InjectPresenter
    override lateinit var presenter: NewBaseCellPresenter

    /**
     * Assigned only in showGame. Every member that uses it, except onBackPressed, assumes a game
     * has already been shown.
     */
    lateinit var gameWidget: CellGameWidget
    lateinit var state: Array<CellGameState>
    lateinit var navigator: CellNavigator

    override fun onGameTypeChanged(type: GameType) {
    }

    override fun hideBonus() {
        gameWidget.hideBonus()
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    override fun showGameResult(gameResult: GameResult) {
        gameWidget.showResult(gameResult)
    }

    override fun onPendingCleared() {

    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            // Gold of West takes the column count from the selected tab's tag
            presenter.createGame(
                casinoMitaVia.getValue(),
                if (type == GameType.GOLD_OF_WEST) tabLayout.getTabAt(tabLayout.selectedTabPosition)?.tag as Int else 5
            )
        }
    }

    override fun updateCoefficient(coefficient: Float) {
        gameWidget.setCoefficient(coefficient)
    }

    override fun getLayoutId(): Int = R.layout.activity_cell_x


    /**
     * Hands back the instance already held in the field, so it must be set before this is called.
     */
    @ProvidePresenter
    fun providePresenter(): NewBaseCellPresenter = presenter

    override fun onGameReset() {
        gameWidget.reset()
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun showExitDialog() {
        ConfirmDialogs.newInstance { presenter.exitGame() }
            .show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showGame(result: GameResult) {
        // Clears the container first so that only one widget is attached, then rebuilds it from
        // the current state and type.
        gameContainer.removeAllViews()
        gameWidget = CellGameWidget(
            this, presenter::getWin, presenter::makeMove,
            presenter::startMove, result, state, type
        )
        // The second callback argument is ignored. Only the sum reaches the finish dialog.
        gameWidget.setOnGameEnd { sum, _ ->
            showFinishDialog(sum, null) { presenter.onGameActionFinished() }
        }
        previewGroup.visibility = View.GONE
        gameContainer.visibility = View.VISIBLE
        gameContainer.addView(gameWidget)
    }

    override fun hideGame() {
        // Removes only the view with this id rather than all children, then re-enables betting.
        gameContainer.removeView(findViewById<View>(R.id.game_field_view))
        gameContainer.visibility = View.GONE
        previewGroup.visibility = View.VISIBLE
        casinoMitaVia.enable(true)
    }

    override fun onBackPressed() {
        // Before the first game gameWidget is unassigned, and reading it would throw.
        if(::gameWidget.isInitialized) gameWidget.onBackPressed()
        super.onBackPressed()
    }

    override fun clearGame() {
        gameWidget.clear()
    }

    companion object
}
