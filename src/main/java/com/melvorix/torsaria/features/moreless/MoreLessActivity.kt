/*
 * Runs a more/less number game screen with a bet input, five choice buttons and a two-slot lamp
 * widget. A bet goes to onBetClicked, and a choice goes to onActionClicked as a code from 1 to 5.
 * MoreLessPresenter then drives the screen through the view setters. These show numbers, blinking
 * and lamp colours on the SMALL and BIG slots, dim the unchosen buttons, and swap between the bet
 * input and the buttons. When the finish dialog's callback runs, the presenter is told the action
 * is done. A retry dialog can resume the game through the presenter.
 */
package com.melvorix.torsaria.features.moreless

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.di.moreless.MoreLessModule
import android.view.View
import android.widget.Button
import android.widget.Toast

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.moreless.presenters.MoreLessPresenter
import com.melvorix.torsaria.features.moreless.views.MoreLessLampView
import com.melvorix.torsaria.features.moreless.views.MoreLessWidget
import com.melvorix.ui_core.utils.animation.ViewTransitions

import com.melvorix.torsaria.di.GamesComponent

import io.reactivex.Completable

import java.util.Locale

import kotlinx.android.synthetic.main.activity_more_less_x.*


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class MoreLessActivity : NewBaseGameWithBonusActivity(), MoreLessView {

    @Suppress("unused")
    @InjectPresenter
    lateinit var moreLessPresenter: MoreLessPresenter

    /**
     * Filled in initViews and read by setCoefficientSelected. Its order must match the 1-based
     * choice codes.
     */
    private lateinit var coefButtons: Array<Button>

    @ProvidePresenter
    fun providePresenter(): MoreLessPresenter = moreLessPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = moreLessPresenter
    override fun getLayoutId() = R.layout.activity_more_less_x

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            onBetClick(it)
        }
        // The array order sets the selection code: index + 1 gives more=1, less=2, equals=3,
        // even=4, odd=5. setCoefficientSelected uses the same numbering.
        coefButtons = arrayOf(
            more, less, equals, even, odd
        )
        for ((index, button) in coefButtons.withIndex()) {
            // Each listener captures its own index, so one handler serves all five buttons.
            button.setOnClickListener { onCoefClick(index, it) }
        }
    }

    private fun onBetClick(view: View) {
        moreLessPresenter.onBetClicked(casinoMitaVia.value)
    }

    private fun onCoefClick(index: Int, view: View) {
        moreLessPresenter.onActionClicked(index + 1)
    }

    override fun setCoefficients(coefficients: List<String>) {
        // Anything other than exactly five labels leaves every button unchanged. The five are in
        // button order: more, less, equals, even, odd.
        if (coefficients.size != 5) return
        // Locale.ENGLISH keeps the number formatting the same on every device locale.
        more.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_more), coefficients[0])
        less.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_less), coefficients[1])
        equals.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_equals), coefficients[2])
        even.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_even), coefficients[3])
        odd.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_odd), coefficients[4])
    }

    override fun showScreen(moreLessScreen: MoreLessView.MoreLessScreen) {
        // BET_VIEW calls slideDownAndReveal with buttonsLayout first and casinoMitaVia second.
        // Every other screen swaps the two arguments.
        if (moreLessScreen == MoreLessView.MoreLessScreen.BET_VIEW) {
            ViewTransitions.slideDownAndReveal(buttonsLayout, casinoMitaVia)
        } else {
            ViewTransitions.slideDownAndReveal(casinoMitaVia, buttonsLayout)
        }

    }

    override fun setCoefficientSelected(coefIndex: Int) {
        // Only 0 to 5 are accepted, and anything else throws.
        if (coefIndex < 0 || coefIndex > 5) {
            throw IllegalArgumentException()
        } else {
            // With 0, all buttons go to full alpha. Otherwise only the matching button stays at 1f
            // and the rest fade to 0.5f. For example, 2 keeps less bright and dims more, equals,
            // even and odd.
            for (i in coefButtons.indices) {
                coefButtons[i].animate().alpha(if (coefIndex == 0 || i + 1 == coefIndex) 1f else 0.5f).start()
            }
        }
    }

    override fun setSecondNumber(number: Int) {
        // The second number goes to the BIG lamp slot, and the first-number methods below use the
        // SMALL slot.
        moreLessView.setNumber(MoreLessWidget.LampSlot.BIG, number)
    }

    override fun setSecondNumberBlinking(blinking: Boolean) {
        moreLessView.setBlinking(MoreLessWidget.LampSlot.BIG, blinking)
    }

    override fun setSecondNumberLight(lightColor: MoreLessLampView.LampColor) {
        moreLessView.setLight(MoreLessWidget.LampSlot.BIG, lightColor)
    }

    override fun setSecondNumberVisible(visible: Boolean) {
        moreLessView.setTextVisible(MoreLessWidget.LampSlot.BIG, visible)
    }

    override fun setFirstNumber(number: Int) {
        moreLessView.setNumber(MoreLessWidget.LampSlot.SMALL, number)
    }

    override fun setFirstNumberBlinking(blinking: Boolean) {
        moreLessView.setBlinking(MoreLessWidget.LampSlot.SMALL, blinking)
    }

    override fun setFirstNumberVisible(visible: Boolean) {
        moreLessView.setTextVisible(MoreLessWidget.LampSlot.SMALL, visible)
    }

    override fun setCoefficientsEnabled(clickable: Boolean) {
        // This acts on every child of buttonsLayout, not only coefButtons, and changes
        // clickability without changing alpha.
        for (i in 0 until buttonsLayout.childCount) {
            buttonsLayout.getChildAt(i).isClickable = clickable
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createMoreLessComponent(MoreLessModule()).inject(this)
    }

    /**
     * No background image is loaded, so this completes at once.
     */
    override fun loadBackground(): Completable {
        return Completable.complete()
    }

    fun showRetryDialog() {
        // Confirming the dialog resumes the game through the presenter.
        ConfirmDialogs.newInstance {
            moreLessPresenter.resumeGame()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    override fun showToast(messageId: String) {
        // The given string is shown as the toast text as-is, not looked up as a resource.
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    override fun showDialog(newValue: Float) {
        // When the finish delay ends, the presenter is told the game action is over.
        showFinishDialog(newValue, null) {
            moreLessPresenter.onGameActionFinished()
        }
    }
}
