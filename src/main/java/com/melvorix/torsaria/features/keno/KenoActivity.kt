/*
 * Runs the Keno game screen: the player picks numbers on a table, enters a stake and starts a
 * round, and kenoPresenter answers through the KenoView callbacks. The screen switches between a
 * betting layout (showEmptyState) and a drawing layout (showLoadingState). It does so by changing
 * visibility and by rewiring the ConstraintLayout constraints of the two rolling-circle strips.
 * Click listeners attached in initViews forward taps to kenoPresenter or to the base presenter,
 * and the callbacks redraw the table, the circles, the coefficients and the result texts. Every
 * view is reached through findCachedView, which keeps each view it finds in a map for the life of
 * the activity.
 */
package com.melvorix.torsaria.features.keno

import com.melvorix.torsaria.di.keno.KenoModule
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager

import com.google.android.material.button.MaterialButton
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter
import com.melvorix.torsaria.features.keno.views.KenoCoeffsView
import com.melvorix.torsaria.features.keno.views.KenoRollingCirclesView
import com.melvorix.torsaria.features.keno.views.KenoTableView
import com.melvorix.torsaria.features.keno.views.NotGuessedCellsView


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible


import games.R

import com.melvorix.torsaria.di.GamesComponent

/**
 * Two presenters are in use: the base screen's presenter for shared bet actions, and kenoPresenter
 * for the Keno game itself.
 */
class KenoActivity : NewBaseGameWithBonusActivity(), KenoView {

    @InjectPresenter
    lateinit var kenoPresenter: KenoPresenter

    /**
     * Maps view ids to views. Only non-null lookups are stored, because the also block runs only
     * when findViewById finds a view, so an id with no view is looked up again on every call.
     */
    private val cachedViews = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it for later calls
    override fun findCachedView(id: Int): View? {
        // Example: the first call for keno_table finds it with findViewById and stores it; every
        // later call returns the map entry without searching the layout.
        return cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }
    }

    /**
     * Empties both circle strips and redraws the table selection, animated only when asked:
     * animated before a replayed bet, not animated in reset.
     */
    private fun resetRollingCircles(withAnimation: Boolean) {
        (findCachedView(R.id.keno_rolling_circles_first) as KenoRollingCirclesView).reset()
        (findCachedView(R.id.keno_rolling_circles_second) as KenoRollingCirclesView).reset()
        (findCachedView(R.id.keno_table) as KenoTableView).refreshSelection(withAnimation)
    }

    /**
     * invalidate asks for a redraw so the emptied cell list disappears from the screen.
     */
    private fun resetNotGuessedCells() {
        (findCachedView(R.id.keno_not_guessed_cells_view) as NotGuessedCellsView).clearCells()
        (findCachedView(R.id.keno_not_guessed_cells_view) as NotGuessedCellsView).invalidate()
    }

    /**
     * The number-picking buttons (random and clear) are the bet buttons of this screen.
     */
    private fun setBetButtonsEnabled(enabled: Boolean) {
        (findCachedView(R.id.btn_random) as MaterialButton).isEnabled = enabled
        (findCachedView(R.id.btn_clear) as MaterialButton).isEnabled = enabled
    }

    /**
     * Called from showLoadingState just before setBettingVisible(false), which hides the same two
     * buttons again.
     */
    private fun hideBetViews() {
        (findCachedView(R.id.btn_random) as MaterialButton).setVisibleOrInvisible(false)
        (findCachedView(R.id.btn_clear) as MaterialButton).setVisibleOrInvisible(false)
    }

    /**
     * Hides only the "choose numbers" prompt; showWinResult calls it before showing the outcome.
     */
    private fun hideGameStatus() {
        (findCachedView(R.id.tv_choose_numbers) as TextView).setVisibleOrInvisible(false)
    }

    /**
     * btn_clear is re-enabled on every call, whether the controls are being shown or hidden.
     */
    private fun setBettingVisible(visible: Boolean) {
        // The divider takes the opposite visibility to the betting controls; the bet input shows
        // with them, while numbers are being picked, and hides during the draw.
        findCachedView(R.id.keno_line3)!!.setVisibleOrGone(!visible)
        casinoMitaVia.setVisibleOrGone(visible)
        (findCachedView(R.id.btn_random) as MaterialButton).setVisibleOrInvisible(visible)
        (findCachedView(R.id.btn_clear) as MaterialButton).setVisibleOrInvisible(visible)
        (findCachedView(R.id.btn_clear) as MaterialButton).isEnabled = true
        (findCachedView(R.id.tv_choose_numbers) as TextView).setVisibleOrInvisible(visible)
    }

    /**
     * The play, play again and random buttons are enabled on every call, whatever the value of
     * visible. This undoes the disabling done in the play and play again click handlers.
     */
    private fun updateResultViews(visible: Boolean) {
        (findCachedView(R.id.tv_matching_elements) as TextView).setVisibleOrInvisible(visible)
        (findCachedView(R.id.tv_win_lose) as TextView).setVisibleOrInvisible(visible)
        (findCachedView(R.id.btn_play) as MaterialButton).isEnabled = true
        (findCachedView(R.id.btn_play_again) as MaterialButton).isEnabled = true
        (findCachedView(R.id.btn_random) as MaterialButton).isEnabled = true
        (findCachedView(R.id.btn_play) as MaterialButton).setVisibleOrInvisible(visible)
        (findCachedView(R.id.btn_play_again) as MaterialButton).setVisibleOrInvisible(visible)
    }

    /**
     * Builds the keno subcomponent with a new KenoModule and injects this activity through it.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createKenoComponent(KenoModule()).inject(this)
    }

    /**
     * Base classes reach the Keno presenter through this accessor, typed as a
     * NewLuckyWheelBonusPresenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        kenoPresenter

    override fun onGameReset() {
        super.onGameReset()
        // After the base reset, random and clear stay disabled until setBettingVisible or
        // updateResultViews enable them again.
        setBetButtonsEnabled(false)
        (findCachedView(R.id.btn_clear) as MaterialButton).isEnabled = false
    }

    override fun getLayoutId(): Int = R.layout.activity_keno_x

    /**
     * Every listener is attached after super.initViews(). Each one forwards to a presenter and
     * leaves most of the view changes to the KenoView callbacks.
     */
    override fun initViews() {
        super.initViews()
        (casinoMitaVia.getMakeBetButton()).setThrottledClick {
            // Hides the keyboard with no delay and gives the not-guessed view the table's cell
            // size, so the cells it draws later match the table's cells.
            AndroidUtils.hideKeyboardDelayed(baseContext, findCachedView(R.id.main_keno) as ConstraintLayout, 0)
            (findCachedView(R.id.keno_not_guessed_cells_view) as NotGuessedCellsView).setCellSize(
                (findCachedView(R.id.keno_table) as KenoTableView).cellSize
            )
            // Places a new bet with the current stake and the table's picked numbers; play again
            // calls the same method with a third argument of true.
            kenoPresenter.makeBet(
                casinoMitaVia.value,
                (findCachedView(R.id.keno_table) as KenoTableView).getSelectedNumbers()
            )
        }
        (findCachedView(R.id.keno_rolling_circles_first) as KenoRollingCirclesView).setRollingEndListener {
            (findCachedView(R.id.keno_table) as KenoTableView).setResults(it)
            // The table marks the drawn number before the presenter is told, for either strip.
            kenoPresenter.removeSelectedNumber(it)
        }
        (findCachedView(R.id.keno_rolling_circles_second) as KenoRollingCirclesView).setRollingEndListener {
            (findCachedView(R.id.keno_table) as KenoTableView).setResults(it)
            kenoPresenter.removeSelectedNumber(it)
        }
        (findCachedView(R.id.btn_random) as MaterialButton).setThrottledClick {
            // The table's child count is passed as the bound for the random pick, so the pick
            // covers the cells on screen.
            kenoPresenter.generateRandomNumbers((findCachedView(R.id.keno_table) as KenoTableView).childCount)
            (findCachedView(R.id.tv_choose_numbers) as TextView).setVisibleOrGone(true)
        }
        (findCachedView(R.id.btn_clear) as MaterialButton).setThrottledClick {
            // The presenter clears the picks, and the prompt is shown again for a fresh choice.
            kenoPresenter.clearSelection()
            (findCachedView(R.id.tv_choose_numbers) as TextView).setVisibleOrInvisible(true)
        }
        (findCachedView(R.id.btn_play) as MaterialButton).setThrottledClick {
            (findCachedView(R.id.btn_random) as MaterialButton).isEnabled = false
            // Clears the last round's not-guessed cells before the base presenter is told a new
            // action has started.
            resetNotGuessedCells()
            (findCachedView(R.id.btn_play_again) as MaterialButton).isEnabled = false
            presenter.onGameActionStarted()
            // A new stake: the screen goes back to the bet panel (reset, showEmptyState).
            kenoPresenter.resetGame()
        }
        (findCachedView(R.id.keno_table) as KenoTableView).clickCellListener = {
            // A tapped number is picked (or unpicked) through the presenter, which the table answers.
            kenoPresenter.highlightNumber(it)
            (findCachedView(R.id.tv_choose_numbers) as TextView).setVisibleOrGone((findCachedView(R.id.keno_table) as KenoTableView).getSelectedNumbers().isNotEmpty())
        }
        (findCachedView(R.id.keno_table) as KenoTableView).setNotGuessedCellListener {
            (findCachedView(R.id.keno_not_guessed_cells_view) as NotGuessedCellsView).addCell(it)
            (findCachedView(R.id.keno_not_guessed_cells_view) as NotGuessedCellsView).invalidate()
        }
    }

    /**
     * Redraws the table selection without animation.
     */
    override fun resetBoard() {
        (findCachedView(R.id.keno_table) as KenoTableView).refreshSelection(false)
    }

    /**
     * Sets up the betting layout: picking controls, an enabled table and the coefficients are
     * shown, while the result views are hidden.
     */
    override fun showEmptyState() {
        findCachedView(R.id.keno_line3)!!.setVisibleOrInvisible(true)
        setBettingVisible(true)

        (findCachedView(R.id.keno_table) as KenoTableView).setEnable(true)
        updateResultViews(false)

        // Put the rolling circles back into their betting-state constraints
        val params =
            (findCachedView(R.id.keno_rolling_circles_second) as KenoRollingCirclesView).layoutParams as ConstraintLayout.LayoutParams
        // -1 is ConstraintLayout's UNSET value. It detaches the second strip's bottom from the
        // first strip, where showLoadingState pinned it.
        params.bottomToTop = -1
        (findCachedView(R.id.keno_rolling_circles_second) as KenoRollingCirclesView).layoutParams =
            params

        val params2 =
            (findCachedView(R.id.keno_rolling_circles_first) as KenoRollingCirclesView).layoutParams as ConstraintLayout.LayoutParams
        // Pins the first strip's top below keno_line3; reading .id from the found view just yields
        // R.id.keno_line3.
        params2.topToBottom = findViewById<View>(R.id.keno_line3).id
        (findCachedView(R.id.keno_rolling_circles_first) as KenoRollingCirclesView).layoutParams =
            params2
        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).setVisibleOrGone(true)
    }

    /**
     * While the game plays by itself the table takes no taps.
     */
    override fun setAutoMode(enabled: Boolean) {
        (findCachedView(R.id.keno_table) as KenoTableView).setEnable(!enabled)
    }

    // The balance view of the base screen shows the new balance itself.
    override fun showBalanceChanged() = Unit

    /**
     * The coefficient rows are passed through unchanged to KenoCoeffsView.
     */
    override fun showCoefficients(coeffs: List<List<Double>>) {
        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).setCoeffs(coeffs)
    }

    /**
     * Moxy calls this for the kenoPresenter field; it returns the instance the field already
     * holds.
     */
    @ProvidePresenter
    fun provideKenoPresenter(): KenoPresenter = kenoPresenter

    /**
     * Switches to the drawing layout: betting controls are hidden, the table stops taking taps and
     * the strips are stacked.
     */
    override fun showLoadingState() {
        hideBetViews()
        setBettingVisible(false)
        (findCachedView(R.id.keno_table) as KenoTableView).setEnable(false)
        // Starts a transition on the content root, so the constraint change below is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(window.decorView.findViewById<ViewGroup>(android.R.id.content))
        // Attach the second rolling circles to the first ones for the game state
        (findCachedView(
            R.id.keno_rolling_circles_second
        ) as KenoRollingCirclesView).layoutParams =
            (findCachedView(
                R.id.keno_rolling_circles_second
            ) as KenoRollingCirclesView).layoutParams.also {
                it as ConstraintLayout.LayoutParams
                // The also block changes the same params object, and assigning it back to
                // layoutParams makes the view lay out again with the second strip's bottom pinned
                // above the first strip.
                it.bottomToTop = findViewById<View>(R.id.keno_rolling_circles_first).id
            }
        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).setVisibleOrInvisible(true)
        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).highlightCell(0, 0)
    }

    /**
     * Passes a line index and a coefficient index through to KenoCoeffsView.highlightCell.
     */
    private fun highlightCoeff(lineIndex: Int, coeffIndex: Int) {
        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).highlightCell(lineIndex, coeffIndex)
    }

    /**
     * The format string receives the selected count first and the matched count second.
     */
    override fun showSelectionCounts(selectedCount: Int, matchedCount: Int) {
        (findCachedView(R.id.tv_matching_elements) as TextView).text = String.format(
            getString(R.string.keno_matching_elements_text),
            selectedCount,
            matchedCount
        )
    }

    override fun showProgress(show: Boolean) {
        (findCachedView(R.id.progress) as FrameLayout).setVisibleOrInvisible(show)
    }

    private fun clearSumInput() {
        casinoMitaVia.sumEditText.text.clear()
    }

    /**
     * Shows the outcome of a round and arms play again to repeat the same bet.
     */
    override fun showWinResult(bet: Float, result: Double) {
        hideGameStatus()
        setBetButtonsEnabled(false)
        // The play again label shows the stake from getBetOrDefault with the currency symbol, the
        // same amount the replay below bets.
        with(findCachedView(R.id.btn_play_again) as MaterialButton) {
            this.text = String.format(
                this.resources.getString(R.string.play_more),
                presenter.getBetOrDefault(casinoMitaVia.value).toString(),
                currencySymbol
            )
            setThrottledClick {
                // Replay order: clear the not-guessed cells, disable play, empty the strips with
                // animation, hide the results, then bet again with the flag set to true.
                resetNotGuessedCells()
                (findCachedView(R.id.btn_play) as MaterialButton).isEnabled = false
                resetRollingCircles(true)
                updateResultViews(false)
                kenoPresenter.makeBet(
                    presenter.getBetOrDefault(casinoMitaVia.value),
                    (findCachedView(
                        R.id.keno_table
                    ) as KenoTableView).getSelectedNumbers(),
                    true
                )
            }
        }

        (findCachedView(R.id.keno_coeffs) as KenoCoeffsView).setVisibleOrInvisible(false)
        // The result views are made visible first, and the win or lose text is filled in after
        // that.
        updateResultViews(true)
        (findCachedView(R.id.tv_win_lose) as TextView).text = if (result != 0.0) {
            // Any non-zero result counts as a win. For example, 12.5 is shown as "12.5" with the
            // currency symbol, while exactly 0.0 shows the lose text.
            String.format(
                getString(R.string.win_status),
                "",
                result.toString(),
                currencySymbol
            )
        } else {
            getString(R.string.game_lose_status)
        }
    }

    /**
     * Loads the Keno background from a server path into background_image and returns the image
     * manager's disposable.
     */
    override fun loadBackground() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/xkeno/background.webp",
            findCachedView(R.id.background_image) as AppCompatImageView
        )

    override fun onDestroy() {
        // Refreshes the table selection without animation after the base teardown.
        super.onDestroy()
        (findCachedView(R.id.keno_table) as KenoTableView).refreshSelection(false)
    }

    override fun reset() {
        // The strips are emptied without animation before the betting layout returns.
        resetRollingCircles(false)
        showEmptyState()
        // The bet locked the bet panel; the ended round opens it for the next bet.
        showProgress()
    }

    /**
     * The table marks the presenter's random pick.
     */
    override fun showRandomPick(numbers: Set<Int>) {
        (findCachedView(R.id.keno_table) as KenoTableView).setRandomNumbers(numbers)
    }

    /**
     * The table toggles the cell for the number the presenter confirmed.
     */
    override fun showHighlightedNumber(number: Int) {
        (findCachedView(R.id.keno_table) as KenoTableView).toggleCellByNumber(number)
    }

    /**
     * The drawn number rolls in on the circles; a winning number is marked as guessed.
     */
    override fun showLastSelected(number: Int, highlight: Boolean, isWinning: Boolean) {
        (findCachedView(R.id.keno_rolling_circles_first) as KenoRollingCirclesView).addCircle(number, isWinning)
    }

    /**
     * The arguments change order here: winCount becomes matchedCount. For example, winCount 3 and
     * selectedCount 5 lead to showSelectionCounts(5, 3).
     */
    override fun showResultCounts(winCount: Int, selectedCount: Int) = showSelectionCounts(selectedCount, winCount)

    /**
     * isFirst picks the strip, and circles added here always carry isWinning false.
     */
    private fun startRolling(result: Int, isFirst: Boolean, withAnimation: Boolean) {
        if (isFirst) {
            (findCachedView(
                R.id.keno_rolling_circles_first
            ) as KenoRollingCirclesView).addCircle(result, false)
        } else {
            (findCachedView(
                R.id.keno_rolling_circles_second
            ) as KenoRollingCirclesView).addCircle(result, false)
        }
    }
}
