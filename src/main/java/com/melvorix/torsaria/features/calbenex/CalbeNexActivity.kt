/*
 * Runs a chest game screen that shows whatever its presenter decides. The player bets through
 * playBtn, picks a key from keys_field, and the chest then opens or stays shut. An animated
 * coefficient follows, then a dimmed info overlay with "play more" and "new bet" buttons. Clicks
 * are forwarded to the presenter. The chest result is reported back through onChestOpened only
 * after the chest's callback runs, and, on the animated path, only once the coefficient animation
 * has finished.
 */
package com.melvorix.torsaria.features.calbenex

import com.melvorix.torsaria.di.calbenex.CalbeNexModule
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2

import com.melvorix.torsaria.di.GamesComponent
import app.games.controls.GameControlsView

import kotlinx.android.synthetic.main.activity_sherlock_secret.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone

class CalbeNexActivity : NewBaseGameWithBonusActivity(), GameControlsView {

    /**
     * Set by the Dagger injection in injectDependencies and handed back to Moxy by
     * providePresenter, so the injected instance and the bound instance are the same object.
     */
    @InjectPresenter
    lateinit var calbeNexPresenter: CalbeNexPresenter

    override fun getGamePresenter() = calbeNexPresenter

    override fun initViews() {
        super.initViews()

        playBtn.setOnButtonClick(::onPlayClicked)

        // Each child of keys_field gets a listener that captures its position, so key numbering
        // follows the child order in the layout.
        repeat(keys_field.childCount) { index ->
            keys_field.getChildAt(index).setOnClickListener { onKeyClicked(index, it) }
        }

        play_more.setThrottledClick {
            calbeNexPresenter.playMore()
        }

        new_bet.setThrottledClick {
            calbeNexPresenter.newBet()
        }
    }

    /**
     * The flag works in opposite directions on the two groups: true shows the chest, overlay and
     * play button and hides the keys, while false hides them and shows the keys for selection.
     */
    override fun setButtonsEnabled(visible: Boolean) {
        chest.setVisibleOrGone(visible)
        description.setVisibleOrGone(visible)
        black_view.setVisibleOrGone(visible)

        playBtn.setVisibleOrGone(visible)
        keys_field.setVisibleOrGone(!visible)
        makeBetBtn.isEnabled = visible
    }

    override fun showGameOver() {
        keys_field.setVisibleOrGone(false)
        chest.setVisibleOrGone(true)
        result_coef.setVisibleOrGone(false)
    }

    /**
     * openChest receives two callbacks: the first animates the coefficient before reporting, and
     * the second reports right away. Which one runs is left to the chest view.
     */
    override fun showStatusMessage(opened: Boolean, coef: String) {
        chest.openChest(
            opened,
            {
                with(result_coef) {
                    text = getString(R.string.factor, coef)
                    setVisibleOrGone(true)
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(result_coef, View.ALPHA, 0f, 1f).setDuration(1000),
                            ObjectAnimator.ofFloat(
                                result_coef,
                                View.TRANSLATION_Y,
                                0f,
                                -TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    80f,
                                    this@CalbeNexActivity.resources.displayMetrics
                                )
                            ).setDuration(1000)
                        )

                        // onChestOpened runs only after both 1000ms animators have ended.
                        addListener(
                            AnimatorListenerAdapter2(
                                onEnd = {
                                    calbeNexPresenter.onChestOpened(opened)
                                }
                            )
                        )

                    }.start()
                }
            },
            {
                calbeNexPresenter.onChestOpened(opened)
            }
        )

    }

    /**
     * Puts the screen back into its pre-bet state, with the chest at its base state, the bet
     * button enabled and the preview text restored.
     */
    override fun reset() {
        chest.setBaseChestState()
        makeBetBtn.isEnabled = true
        playBtn.setVisibleOrGone(true)
        black_view.setVisibleOrGone(true)
        description.setVisibleOrGone(true)
        // Sets alpha back to 1 because showInfoMessage sets it to 0 before fading it in.
        description.alpha = 1f
        description.text = getString(R.string.sherlock_secret_preview_text)
    }

    override fun showInfoMessage(betSum: String, opened: Boolean) {
        black_view.setVisibleOrGone(true)
        description.setVisibleOrGone(true)
        // The description is visible but transparent, so it stays hidden while set1 plays and only
        // appears during set2.
        description.alpha = 0f

        AnimatorSet().apply {

            // For 500ms the coefficient fades out, the overlay fades in and the chest dims to half
            // opacity; the description then fades in over a further 500ms, for 1000ms in total.
            val set1 = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(result_coef, View.ALPHA, 1f, 0f).setDuration(500),
                    ObjectAnimator.ofFloat(black_view, View.ALPHA, 0f, 1f).setDuration(500),
                    ObjectAnimator.ofFloat(chest, View.ALPHA, 1f, 0.5f).setDuration(500)
                )
            }

            val set2 = ObjectAnimator.ofFloat(description, View.ALPHA, 0f, 1f).setDuration(500)

            playSequentially(set1, set2)

            // "New bet" is always offered here, while "play one more" is offered only when the
            // chest opened.
            addListener(AnimatorListenerAdapter2(onEnd = {
                showButtons(true, opened, betSum)
            }))
        }.start()
    }

    override fun showLoseMessage() {
        description.text = getString(R.string.game_lose_status)
    }

    override fun showWinAmount(sum: Double, coef: String) {
        val coefText = "${getString(R.string.coefficient)}: ${getString(R.string.factor, coef)}"
        val sumText =
            getString(R.string.new_year_end_game_win_status, MoneyFormatter.formatWithCurrency(sum, currencySymbol))
        // The coefficient line and the formatted win line are shown as two lines of a single text.
        description.text = "$coefText\n$sumText"
    }

    override fun showButtons(
        newBetAvailable: Boolean,
        playOneMoreAvailable: Boolean,
        betSum: String
    ) {
        with(play_more) {
            text = getString(R.string.play_one_more_time, betSum, currencySymbol)
            setVisibleOrGone(playOneMoreAvailable)
        }
        new_bet.setVisibleOrGone(newBetAvailable)
    }

    /**
     * A new bet sum applies only while "play one more" is offered, as on the fragment screen.
     */
    override fun updateBetSum(amount: Float, currency: String) {
        // The visibility of play_more is used as the condition, so while it is hidden a new amount
        // is dropped and the presenter is not told about it.
        if (play_more.visibility == View.VISIBLE) {
            // Unlike showWinAmount, the amount is not formatted with MoneyFormatter: 10.5f is
            // shown as "10.5".
            play_more.text = getString(R.string.play_one_more_time, amount.toString(), currency)
            calbeNexPresenter.setBetSum(amount)
        }
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun getLayoutId() = R.layout.activity_sherlock_secret

    /**
     * A new CalbeNexModule is created on each call, and its component fills this activity's
     * injected fields, including the presenter.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .createCalbeNexComponent(CalbeNexModule())
            .inject(this)
    }

    private fun onPlayClicked(view: View) {
        // Sends the bet value currently held by playBtn.
        calbeNexPresenter.makeBet(playBtn.value)
    }

    // Keys are numbered from 1 for the presenter
    private fun onKeyClicked(index: Int, view: View) {
        // The first child (index 0) is sent as key 1, and the third child as key 3.
        calbeNexPresenter.selectKey(index + 1)
    }

    /**
     * Moxy's binder calls this method to get the presenter, so injectDependencies has to run first
     * or the lateinit field throws.
     */
    @ProvidePresenter
    fun providePresenter(): CalbeNexPresenter = calbeNexPresenter

    /**
     * Loads the background image from a relative path into the background view and returns the
     * disposable that imageManager produces.
     */
    override fun loadBackground() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/sherlock/background.webp",
            background
        )
}
