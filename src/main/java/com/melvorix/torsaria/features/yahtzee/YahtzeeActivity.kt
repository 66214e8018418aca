/*
 * Runs the Yahtzee dice screen. The bet entered in casinoMitaVia goes to the presenter, which
 * calls back through the YahtzeeView methods. showDiceResult hides the bet input and animates the
 * roll. When the animation ends, the play and play-again buttons appear. Play again repeats the
 * same bet. Play resets the game and goes back to the bet screen. The coefficient panel raises its
 * elevation and an overlay while it is expanded.
 */
package com.melvorix.torsaria.features.yahtzee

import com.melvorix.torsaria.di.yahtzee.YahtzeeModule
import com.melvorix.torsaria.features.yahtzee.views.YahtzeeCoeffsAdapter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.yahtzee.presenters.YahtzeePresenter
import com.melvorix.torsaria.utils.ExpandableCoeffsWidget
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_yahtzee_x.*
import yahtzee.YahtzeeCombination
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

class YahtzeeActivity : NewBaseGameWithBonusActivity(), YahtzeeView {

    @InjectPresenter
    lateinit var yahtzeePresenter: YahtzeePresenter

    override fun getLayoutResId(): Int = R.layout.activity_yahtzee_x

    override fun initViews() {
        super.initViews()

        // The keyboard is hidden before playing, so the dice area is not covered while the
        // presenter handles the entered value.
        casinoMitaVia.setOnButtonClick {
            AndroidUtils.hideKeyboardDelayed(baseContext, yahtzee, 0)
            yahtzeePresenter.play(casinoMitaVia.value)
        }

        expandableCoeffs.setCoeffs(emptyList(), ExpandableCoeffsWidget.Type.YAHTZEE)
        // Elevation 8 lifts the panel, the background and the overlay above the rest of the
        // layout. onCollapse sets them back to 0 and hides the overlay again.
        expandableCoeffs.onExpand = {
            expandableCoeffs.elevation = 8f
            background_image.elevation = 8f
            view_overlap.setInvisible(false)
            view_overlap.elevation = 8f
        }

        expandableCoeffs.onCollapse = {
            expandableCoeffs.elevation = 0f
            background_image.elevation = 0f
            view_overlap.setInvisible(true)
            view_overlap.elevation = 0f
        }

        // The dice stay hidden until the first result arrives in showDiceResult.
        dice_layout.setInvisible(true)

        // In this class, this listener is the only place that shows the play buttons, so they come
        // back only after a roll animation finishes.
        dice_layout.onAnimationEndListener = {
            setPlayButtonsEnabled(true)
            updatePlayButtons(true)
        }

        btn_play.setThrottledClick {
            toggleBetControls(false)
            yahtzeePresenter.resetGame()
            showBetScreen()
        }
        // Both buttons are disabled before the replay so a second tap cannot start another round.
        // The replay reuses the current casinoMitaVia value, which is only hidden during the
        // result and not cleared.
        btn_play_again.setThrottledClick(Timeout.TIMEOUT_1000) {
            setPlayButtonsEnabled(false)
            yahtzeePresenter.play(casinoMitaVia.value)
        }
        // The buttons start out hidden, as there is no finished round yet.
        updatePlayButtons(false)
    }

    /**
     * Both buttons share one visibility. When they are shown, the play-again label is formatted
     * with the bet and the currency symbol, so a value of 10 passes "10" into play_one_more_time.
     */
    private fun updatePlayButtons(enabled: Boolean) {
        btn_play.setVisibleOrGone(enabled)
        btn_play_again.setVisibleOrGone(enabled)
        if (enabled) {
            btn_play_again.text =
                String.format(
                    getString(R.string.play_one_more_time),
                    casinoMitaVia.value.toString(),
                    currencySymbol
                )
        }
    }

    override fun showWinStatus(coeff: Float, balance: Double) {
        val status = getString(R.string.win_status)
        // The coefficient is prefixed with "x", so 2.5f becomes "x2.5".
        tv_your_win.text = String.format(status, "x$coeff", balance, currencySymbol)
        tv_your_win.setVisibleOrGone(true)
    }

    override fun showLoseStatus() {
        tv_your_win.setText(R.string.game_lose_status)
        tv_your_win.setVisibleOrGone(true)
    }

    override fun setPlayButtonsEnabled(isEnabled: Boolean) {
        btn_play_again.isEnabled = isEnabled
        btn_play.isEnabled = isEnabled
    }

    /**
     * The bet prompt, the input, the win text and the buttons are hidden before the animation
     * starts. The buttons return through onAnimationEndListener.
     */
    override fun showDiceResult(resultDices: List<Int>, winDices: List<Int>) {
        tv_make_bet.setVisibleOrGone(false)
        dice_layout.setVisibleOrGone(true)
        casinoMitaVia.setInvisible(true)
        tv_your_win.setVisibleOrGone(false)
        updatePlayButtons(false)
        dice_layout.animateRollWithWins(resultDices, winDices)
    }

    /**
     * This reverses showDiceResult: the dice are hidden and the bet input and prompt come back,
     * with the buttons still hidden.
     */
    override fun showBetScreen() {
        dice_layout.setVisibleOrGone(false)
        casinoMitaVia.setInvisible(false)
        tv_your_win.setVisibleOrGone(false)
        tv_make_bet.setVisibleOrGone(true)
        updatePlayButtons(false)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    /**
     * The same presenter instance also serves as the base class's bonus game presenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = yahtzeePresenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createYahtzeeComponent(YahtzeeModule()).inject(this)
    }

    override fun loadBackground() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/yahtzee/background.webp",
            background_image
        )

    override fun showCombinations(combinations: List<Pair<YahtzeeCombination, List<Int>>>) {
        // If the widget holds no YahtzeeCoeffsAdapter, including a null adapter, the update is
        // silently dropped.
        val adapter =
            expandableCoeffs.adapter as? YahtzeeCoeffsAdapter ?: return

        // The list is cleared first, so each call replaces the previous combinations instead of
        // adding to them.
        adapter.clearItems()
        adapter.addItems(combinations)
    }

    override fun resetBetControls() {
        toggleBetControls(false)
    }

    override fun resetBetSum() {
        // The sum field is reset to the minimum bet, so a minValue of 1 writes "1".
        casinoMitaVia.sumEditText.setText(casinoMitaVia.minValue.toString())
    }

    /**
     * The binder's providePresenter calls this method. It returns whatever yahtzeePresenter
     * already holds, so that property must be set before binding, because reading an unset
     * lateinit property throws.
     */
    @ProvidePresenter
    fun provideYahtzeePresenter(): YahtzeePresenter = yahtzeePresenter

    /**
     * Locks (true) or unlocks (false) the balance, the input and the bet view together.
     */
    private fun toggleBetControls(locked: Boolean) = if (locked) lockControls() else showProgress()

    private companion object
}
