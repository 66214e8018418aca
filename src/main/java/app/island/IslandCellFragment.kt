/*
 * Sets up an island-themed cell pick game screen on top of NewBaseCellFragment. newInstance stores
 * the bonus and name on a fresh fragment, and injectDependencies wires in the island game
 * provider. When a game state is shown, it installs the end-of-game callback and the play-again
 * and new-bet buttons, which call the presenter and hide the end panel. onScreenReady sets the
 * preview title and images, and loadingSource loads the background.
 */
package app.island

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.bet2.Bonus
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import com.melvorix.torsaria.features.cell.base.views.CellGameLayout
import games.island.IslandGameProvider
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setThrottledClick
import res.AppResources
import res.StringRes
import app.ui.ids.ViewIds

class IslandCellFragment : NewBaseCellFragment() {

    companion object {
        /**
         * The bonus and name are set with apply on the new instance before it is returned to the
         * caller.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = IslandCellFragment().apply {
            luckyWheelBonus = gameBonus
            gameName = name
        }
    }

    override fun injectDependencies(component: GamesComponent) {
        component.plus(IslandGameProvider())
            .inject(this)
    }

    override fun showGameState(result: PickGameState) {
        super.showGameState(result)
        // The callback is replaced each time a state is shown, so it uses the latest result's
        // multiplier. It first reveals the end panel, then fills in text for a win or a loss, and
        // in every case finishes by telling the presenter the action is done. Any other outcome
        // only shows the panel.
        gameWidget.onGameEnd = { winSum, endGame ->
            requireView().findViewById<ConstraintLayout>(ViewIds.show_end_game_message)
                .setVisibleOrGone(true)

            when (endGame) {
                CellGameLayout.GameOutcome.WIN -> {
                    requireView().findViewById<TextView>(ViewIds.end_game_message).text = stringsManager.getFormattedString(
                        StringRes.new_year_end_game_win_status,
                        MoneyFormatter.formatWithCurrency(winSum.floatToDouble(), currencySymbol)
                    )
                    requireView().findViewById<Button>(ViewIds.btn_play_again).text = stringsManager.getFormattedString(StringRes.play_more, result.multiplier, currencySymbol)
                }

                // Only the losing branch resubscribes to balance updates.
                CellGameLayout.GameOutcome.LOSE -> {
                    requireView().findViewById<TextView>(ViewIds.end_game_message).text = stringsManager.getString(StringRes.you_lose_try_again)
                    requireView().findViewById<Button>(ViewIds.btn_play_again).text = stringsManager.getFormattedString(StringRes.play_more, result.multiplier, currencySymbol)
                    presenter.subscribeToBalanceUpdates()
                }

                else -> {}
            }
            presenter.onGameActionFinished()
        }

        // Play again clears the old game before creating a new one with the same multiplier, then
        // hides the end panel.
        requireView().findViewById<Button>(ViewIds.btn_play_again).setThrottledClick {
            presenter.clearGame()
            presenter.createGame(result.multiplier)
            requireView().findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setVisibleOrGone(false)
        }

        // New bet resets the game instead of creating one with the previous multiplier.
        requireView().findViewById<Button>(ViewIds.btn_newbet).setThrottledClick {
            presenter.resetGame()
            requireView().findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setVisibleOrGone(false)
        }
    }

    override fun hideOptions() {
        // The game field view is looked up in the activity but removed from this fragment's
        // container. The bonus is then reset to an empty one.
        requireView().findViewById<FrameLayout>(ViewIds.gameContainer).removeView(requireActivity().findViewById<View>(ViewIds.game_field_view))
        setBonus(Bonus.empty())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // INVISIBLE hides the overlap view but keeps its layout space.
        requireView().findViewById<View>(ViewIds.overlapView).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.island_title)
        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.ic_island_box)
        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.ic_island_boat)
    }

    /**
     * Returns the image manager's Completable that loads the island background into the background
     * view.
     */
    override fun loadingSource(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/island/background.webp",
        requireView().findViewById<ImageView>(ViewIds.backgroundImageView)
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
