/*
 * Runs a one-row slot screen. It adds a roulette overlay to the layout alongside a carousel,
 * passes bets to GalroLorPresenter, and carries out the view commands the presenter sends back. A
 * round begins with play(sum). showResult then starts both reels, and showCombination turns the
 * carousel to the first symbol; when that animation ends, the overlay spins, and its listener
 * reports back through onResultShown. The flags resetBetSum, gameInProgress and useMinBet hold
 * state between presenter callbacks and clicks, while toolbox maps symbol indices and win state to
 * drawables.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation

import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views.GalroLorOverrideRouletteView
import com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views.GalroLorToolbox

import io.reactivex.Completable

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

import javax.inject.Inject

import kotlinx.android.synthetic.main.fruit_cocktail_activity_x.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.floatToDouble
import org.melvorix.ui_common.utils.setOnDebounceClickListener


import u9.LayoutIds
import u9.StringIds

import com.melvorix.torsaria.di.GamesComponent

import xn.Fruit
import xn.GameCoef
import xn.GameResult

import yn.MarioView

class GalroLorActivity : NewBaseGameWithBonusActivity(), MarioView {

    /**
     * Filled by injectDependencies, and initViews reads it for drawables, so injection has to
     * happen before views are set up.
     */
    @Inject lateinit var toolbox: GalroLorToolbox
    @InjectPresenter lateinit var galroLorPresenter: GalroLorPresenter

    /**
     * Created on first use in initViews, where it is sized to fill the slots container.
     */
    private val rouletteView by lazy {
        GalroLorOverrideRouletteView(this)
    }

    /**
     * The list order defines the indices used by setCoeffDrawable and highlightCoef: 0 is banana,
     * 2 is apple and 7 is cocktail.
     */
    private var coeffContainers = listOf<ConstraintLayout>()
    /**
     * Set by onBetSumReset and consumed by the next setBalance, which writes the minimum bet into
     * the input and clears the flag.
     */
    private var resetBetSum: Boolean = false
    /**
     * Becomes true when the overlay reports that a result was shown and false in hideGameControls;
     * onResume uses it to decide whether to resume a round.
     */
    private var gameInProgress = false
    /**
     * Set by enableMinBet; the next play-again click bets the minimum and clears it, and
     * updatePlayAgainText reads it to price the label.
     */
    private var useMinBet = false

    override fun getLayoutResId(): Int = LayoutIds.fruit_cocktail_activity_x

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        galroLorPresenter

    override fun enableMinBet() {
        useMinBet = true
    }

    override fun initViews() {
        super.initViews()

        rouletteView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        slots.addView(rouletteView)

        betSumView.setOnPlayButtonClick({ onPlayButtonClick(it) }, DEBOUNCE_DURATION)

        // Fires after the overlay finishes showing a result; the presenter is told first, then the
        // carousel is told its slot animation ended.
        rouletteView.setListener {
            gameInProgress = true
            galroLorPresenter.onResultShown()
            fruit_cocktail_carousel_view.setOnEndSlotAnimation()
        }

        btnPlayAgain.setOnDebounceClickListener(DEBOUNCE_DURATION) {
            // Both buttons are disabled before the request so repeated taps cannot start a second
            // round; showGameControls enables them again.
            setButtonsEnabled(false)
            val sum: Float
            // With useMinBet set, the bet field is also updated so the screen shows the minimum
            // that is actually played.
            if (useMinBet) {
                bet_sum_view_x.setValue(betSumView.minValue)
                sum = betSumView.minValue
            } else {
                sum = betSumView.value
            }
            galroLorPresenter.play(sum)
            useMinBet = false
        }

        btnTakePrise.setOnDebounceClickListener(DEBOUNCE_DURATION) {
            // The game is reset before the start dialog shows, so the next round starts from the
            // bet panel.
            galroLorPresenter.resetGame()
            setButtonsEnabled(false)
            showStartDialog()
        }

        setupRouletteResources()
        message.visibility = View.INVISIBLE

        fruit_cocktail_carousel_view.setDrawables(toolbox.defaultDrawables.toTypedArray(), toolbox.winDrawables.toTypedArray())

        // Containers are ordered to line up with position indices that come from the presenter.
        coeffContainers = listOf(
            banana_coeff_container,
            cherry_coeff_container,
            apple_coeff_container,
            orange_coeff_container,
            kiwi_coeff_container,
            lemon_coeff_container,
            watermelon_coeff_container,
            cocktail_coeff_container
        )
    }

    private fun setupRouletteResources() {
        rouletteView.setResources(toolbox.getRouletteResources())
    }

    private fun onPlayButtonClick(view: View) {
        // The overlay is stopped before a new round is requested.
        rouletteView.stopAll()
        galroLorPresenter.play(betSumView.value)
    }

    override fun onBetSumReset() {
        resetBetSum = true
    }

    override fun resetBetSum() {
        setGameStarted(false)
    }

    override fun showWinImage(line: Int) {
        fruit_cocktail_carousel_view.showWinImage(line, toolbox.getDrawable(line, true))
    }

    /**
     * Each coefficient is routed by Fruit.fromId to its fruit's text view, shown as "x" followed
     * by the value; entries arrive in any order.
     */
    override fun setCoefs(listCoefs: List<GameCoef>) {
        listCoefs.forEach {
            when (Fruit.fromId(it.id)) {
                Fruit.BANANA -> banana_coeff_text.text = "x${it.value}"
                Fruit.CHERRY -> cherry_coeff_text.text = "x${it.value}"
                Fruit.APPLE -> apple_coeff_text.text = "x${it.value}"
                Fruit.ORANGE -> orange_coeff_text.text = "x${it.value}"
                Fruit.KIWI -> kiwi_coeff_text.text = "x${it.value}"
                Fruit.LEMON -> lemon_coeff_text.text = "x${it.value}"
                Fruit.WATERMELON -> watermelon_coeff_text.text = "x${it.value}"
                Fruit.COCKTAIL -> cocktail_coeff_text.text = "x${it.value}"
            }
        }
    }

    override fun showLoseStatus() {
        tvGameResult.text = getString(StringIds.game_lose_status)
    }

    override fun setBalance(balance: Float, minBet: Float, currency: String, type: GameType) {
        super.setBalance(balance, minBet, currency, type)
        // Runs after the base balance update, so the reset uses the current minimum bet.
        if (resetBetSum) {
            resetBetSumInput()
        }
    }

    override fun updateRouletteResources(viewNumbers: List<Int>, resId: Int, isWin: Boolean) {
        rouletteView.setUpdateResources(viewNumbers, toolbox.getDrawable(resId, isWin))
    }

    /**
     * Takes the first child of the container at position and casts it to ImageView; a position
     * outside 0..7 or a different child type throws.
     */
    override fun setCoeffDrawable(position: Int, isWin: Boolean) {
        (coeffContainers[position].getChildAt(0) as ImageView).setImageDrawable(toolbox.getDrawable(position, isWin))
    }

    /**
     * For positionWin 2 the apple container stays at full alpha and the other seven drop to 0.3.
     */
    override fun highlightCoef(positionWin: Int) {
        coeffContainers
            .minus(coeffContainers[positionWin])
            .forEach { it.alpha = 0.3f }

        coeffContainers[positionWin].alpha = 1f
    }

    override fun setViewsAlpha(viewNumbers: List<Int>, alpha: Float) {
        rouletteView.setAlpha(viewNumbers, alpha)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGalroLorComponent(GalroLorModule())
            .inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): GalroLorPresenter = galroLorPresenter

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Applies the reset only once, because the flag is cleared afterwards.
     */
    private fun resetBetSumInput() {
        betSumView.sumEditText.setText(MoneyFormatter.format2(floatToDouble(betSumView.minValue)))
        Unit
        resetBetSum = false
    }

    /**
     * Fills the play_more format string with the amount from calcPlayAgainSum and the currency
     * symbol, based on the minimum bet when useMinBet is set.
     */
    private fun updatePlayAgainText() {
        btnPlayAgain.text = getString(StringIds.play_more).format(
            galroLorPresenter
                .calcPlayAgainSum(if (useMinBet) betSumView.minValue else betSumView.value).toString(),
            currencySymbol
        )
    }

    override fun showStartDialog() {
        setCoeffsAlpha(1f)
        betSumView.visibility = View.VISIBLE
        tvGameResult.visibility = View.INVISIBLE
        btnPlayAgain.visibility = View.INVISIBLE
        btnTakePrise.visibility = View.INVISIBLE
        start_dialog.visibility = View.VISIBLE
    }

    override fun showGameControls() {
        // Any pending result is cancelled before the buttons are enabled and shown.
        galroLorPresenter.cancelPendingResult()
        setButtonsEnabled(true)
        start_dialog.visibility = View.GONE
        tvGameResult.visibility = View.VISIBLE
        btnPlayAgain.visibility = View.VISIBLE
        btnTakePrise.visibility = View.VISIBLE
        updatePlayAgainText()
    }

    override fun hideGameControls() {
        // Clearing the flag here keeps onResume from resuming a round that has already been
        // closed.
        gameInProgress = false
        betSumView.visibility = View.GONE
        start_dialog.visibility = View.GONE
        tvGameResult.visibility = View.INVISIBLE
        btnPlayAgain.visibility = View.INVISIBLE
        btnTakePrise.visibility = View.INVISIBLE
    }

    override fun setButtonsEnabled(isEnabled: Boolean) {
        btnPlayAgain.isEnabled = isEnabled
        btnTakePrise.isEnabled = isEnabled
    }

    override fun showWin(sumWin: Double) {
        tvGameResult.text = getString(StringIds.your_win) + " " + MoneyFormatter.formatWithCurrency(sumWin, currencySymbol)
    }

    override fun onResume() {
        super.onResume()
        // A round was running and the bet panel is hidden: let the presenter continue it
        if (gameInProgress && betSumView.visibility != View.VISIBLE) {
            galroLorPresenter.onResumeResult()
        }
    }

    override fun showCombination(combination: Array<IntArray>) {
        // The overlay spins only after the carousel animation ends; the carousel target is the
        // first value of the first row.
        fruit_cocktail_carousel_view.setAnimationEndListener {
            rouletteView.spin(combination, toolbox.getSpinDrawables(combination))
        }
        fruit_cocktail_carousel_view.spinToPosition(combination.first()[0])
    }

    override fun showResult(model: GameResult) {
        // Both the overlay and the carousel begin spinning at once; showCombination later brings
        // them to rest.
        rouletteView.startAll()
        fruit_cocktail_carousel_view.startSpin(model)
    }

    override fun loadBackground(): Completable = imageLoader.loadBackground("/static/img/android/games/background/GalroLor/back_android.webp", background_image_fruit_cocktail)

    override fun setCoeffsAlpha(alpha: Float) {
        coeffContainers.forEach {
            it.alpha = alpha
        }
    }

    companion object {
        /**
         * Milliseconds of debounce shared by the play, play-again and take-prize buttons.
         */
        private const val DEBOUNCE_DURATION = 1000L
    }
}
