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
import sherlock.SherlockSecretView

import kotlinx.android.synthetic.main.activity_sherlock_secret.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setDebouncedClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone

class CalbeNexActivity : NewBaseGameWithBonusActivity(), SherlockSecretView {

    @InjectPresenter
    lateinit var calbeNexPresenter: CalbeNexPresenter

    override fun getGamePresenter() = calbeNexPresenter

    override fun onInitView() {
        super.onInitView()

        playBtn.setOnButtonClick(::onPlayClicked)

        // A key's index is its child position in keys_field, so the layout order of the keys sets
        // their numbers.
        repeat(keys_field.childCount) { index ->
            keys_field.getChildAt(index).setOnClickListener { onKeyClicked(index, it) }
        }

        play_more.setDebouncedClickListener {
            calbeNexPresenter.onPlayMoreClicked()
        }

        new_bet.setDebouncedClickListener {
            calbeNexPresenter.onNewBetClicked()
        }
    }

    override fun setChestVisible(visible: Boolean) {
        chest.setVisibleOrGone(visible)
        description.setVisibleOrGone(visible)
        black_view.setVisibleOrGone(visible)

        playBtn.setVisibleOrGone(visible)
        // The keys field is shown exactly when the chest is hidden. Betting is allowed only while
        // the chest is visible.
        keys_field.setVisibleOrGone(!visible)
        makeBetBtn.isEnabled = visible
    }

    override fun showChestOnly() {
        keys_field.setVisibleOrGone(false)
        chest.setVisibleOrGone(true)
        result_coef.setVisibleOrGone(false)
    }

    override fun showResultCoef(opened: Boolean, coef: String) {
        chest.openChest(
            opened,
            {
                with(result_coef) {
                    text = getString(R.string.factor, coef)
                    visible(true)
                    AnimatorSet().apply {
                        // Fades the coefficient in while it rises 80 dp over 1000 ms.
                        // applyDimension turns dp into pixels, so at density 2.0 it moves up 160
                        // px.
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

                        // Tells the presenter only once the coefficient label has finished its
                        // animation.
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
                // The other callback skips the coefficient animation and tells the presenter right
                // away. Both paths end in onChestOpened with the same flag.
                calbeNexPresenter.onChestOpened(opened)
            }
        )

    }

    override fun showPreview() {
        chest.setBaseChestState()
        makeBetBtn.isEnabled = true
        playBtn.setVisibleOrGone(true)
        black_view.setVisibleOrGone(true)
        description.setVisibleOrGone(true)
        // Sets alpha back to 1 because showBetAnimation sets it to 0 before fading it in.
        description.alpha = 1f
        description.text = getString(R.string.sherlock_secret_preview_text)
    }

    override fun showBetAnimation(betSum: String, opened: Boolean) {
        black_view.setVisibleOrGone(true)
        description.setVisibleOrGone(true)
        // Starts from 0 so the second animation step can fade the text in.
        description.alpha = 0f

        AnimatorSet().apply {

            val set1 = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(result_coef, View.ALPHA, 1f, 0f).setDuration(500),
                    ObjectAnimator.ofFloat(black_view, View.ALPHA, 0f, 1f).setDuration(500),
                    ObjectAnimator.ofFloat(chest, View.ALPHA, 1f, 0.5f).setDuration(500)
                )
            }

            val set2 = ObjectAnimator.ofFloat(description, View.ALPHA, 0f, 1f).setDuration(500)

            // The chest and overlay fade takes 500 ms, then the description fades in for 500 ms,
            // about 1000 ms in total.
            playSequentially(set1, set2)

            // Buttons appear only when the whole sequence ends. "Play one more" is offered only
            // when the chest was opened.
            addListener(AnimatorListenerAdapter2(onEnd = {
                updateButtons(true, opened, betSum)
            }))
        }.start()
    }

    override fun showLoseStatus() {
        description.text = getString(R.string.game_lose_status)
    }

    override fun showWinStatus(sum: Double, coef: String) {
        // The description shows two lines: the coefficient first, then the win sum.
        val coefText = "${getString(R.string.coefficient)}: ${getString(R.string.factor, coef)}"
        val sumText =
            getString(R.string.new_year_end_game_win_status, MoneyFormatter.formatWithCurrency(sum, getCurrencySymbol()))
        description.text = "$coefText\n$sumText"
    }

    override fun updateButtons(
        newBetAvailable: Boolean,
        playOneMoreAvailable: Boolean,
        betSum: String
    ) {
        with(play_more) {
            text = getString(R.string.play_one_more_time, betSum, getCurrencySymbol())
            visible(playOneMoreAvailable)
        }
        new_bet.setVisibleOrGone(newBetAvailable)
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun getLayoutId() = R.layout.activity_sherlock_secret

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .createCalbeNexComponent(CalbeNexModule())
            .inject(this)
    }

    private fun onPlayClicked(view: View) {
        calbeNexPresenter.makeBet(playBtn.value)
    }

    // Keys are numbered from 1 for the presenter
    private fun onKeyClicked(index: Int, view: View) {
        calbeNexPresenter.selectKey(index + 1)
    }

    @ProvidePresenter
    fun providePresenter(): CalbeNexPresenter = calbeNexPresenter

    override fun loadBackground() =
        imageManager.loadImageDisposable(
            "/static/img/android/games/background/sherlock/background.webp",
            background
        )
}
