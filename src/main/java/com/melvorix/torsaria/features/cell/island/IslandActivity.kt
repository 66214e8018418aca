/*
 * Sets up the island pick game on the shared cell base: island title and images, the island DI
 * component, and one background image. Each showGame installs an end-of-game handler that fills
 * the result panel and then calls presenter.onGameActionFinished(). It also wires the two buttons
 * that replay the same bet or go back to a new bet.
 */
package com.melvorix.torsaria.features.cell.island

import com.melvorix.torsaria.di.cell.island.IslandModule
import android.view.View
import games.pickgame.PickGameState as GameResult
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import com.melvorix.torsaria.features.cell.base.views.CellGameLayout
import com.melvorix.torsaria.features.cell.base.views.CellGameLayout.GameOutcome as GameEndInfo
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import app.bet2.Bonus as BonusData
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.floatToDouble
import org.melvorix.ui_common.utils.setThrottledClick
import kotlinx.android.synthetic.main.activity_cell_x.*
import org.melvorix.ui_common.utils.setVisibleOrGone

class IslandActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        // INVISIBLE hides the overlap view but keeps its space in the layout, unlike GONE.
        overlapView.visibility = View.INVISIBLE
        previewText.text = getString(R.string.island_title)
        bottomImage.setImageResource(R.drawable.ic_island_box)
        topImage.setImageResource(R.drawable.ic_island_boat)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createIslandComponent(IslandModule()).inject(this)
    }

    override fun clearState() {
        super.clearState()
        // The bonus is replaced by an empty one only after the base reset has run.
        setBonus(BonusData.empty())
    }

    override fun showGame(result: GameResult) {
        super.showGame(result)
        // The handler is reassigned on every showGame, so it captures the latest result and its
        // betSum. The panel is shown for every outcome.
        gameWidget.onGameEnd = { winSum: Float, state: GameEndInfo ->
            show_end_game_message.setVisibleOrGone(true)
            when (state) {
                GameEndInfo.WIN -> {
                    // winSum arrives as a Float and goes through floatToDouble before it is
                    // formatted with the currency symbol.
                    end_game_message.text = stringsManager.getFormattedString(
                        R.string.new_year_end_game_win_status,
                        MoneyFormatter.formatWithCurrency(floatToDouble(winSum), currencySymbol)
                    )
                    // The replay label shows this result's bet, which is the amount the play-again
                    // button stakes.
                    btn_play_again.text = stringsManager.getFormattedString(
                        R.string.play_more, result.betSum,
                        currencySymbol
                    )
                }
                GameEndInfo.LOSE -> {
                    end_game_message.text = (stringsManager.getString(R.string.you_lose_try_again))
                    btn_play_again.text = stringsManager.getFormattedString(
                        R.string.play_more, result.betSum,
                        currencySymbol
                    )
                    // Only a loss refreshes the screen balance. Other end states skip it.
                    presenter.subscribeToBalanceUpdates()
                }
                else -> Unit
            }
            presenter.onGameActionFinished()
        }

        // The finished game is cleared before a new one is created with the same bet, with betSum
        // converted to Float, and then the panel is hidden.
        btn_play_again.setThrottledClick {
            presenter.clearGame()
            presenter.createGame(result.betSum.toFloat())
            show_end_game_message.setVisibleOrGone(false)
        }

        // This handler only resets the presenter and hides the panel. It does not create a game.
        btn_newbet.setThrottledClick {
            presenter.resetGame()
            show_end_game_message.setVisibleOrGone(false)
        }
    }

    /**
     * The relative path is passed to the loader as it is, and the loader's Completable is returned
     * unchanged.
     */
    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable(
            background_url, backgroundImageView
        )
    }

    companion object {
        private const val background_url = "/static/img/android/games/background/island/background.webp"
    }
}
