/*
 * Runs the screen for one round of a card guessing game, driven by LordaVexPresenter through the
 * LordaVexView callbacks. The bet button sends the entered sum to makeBet, and the presenter then
 * fills the choice view through setGameState. When the player picks, the choice view is disabled
 * and the pick goes to userSelect. showResult flips the card, and once the flip ends the finish
 * dialog opens; closing it calls onGameActionFinished. reset returns the views to their start
 * state.
 */
package com.melvorix.torsaria.features.lordavex

import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.lordavex.LordaVexModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.lordavex.models.LordaVexQuestion
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter
import com.melvorix.torsaria.features.lordavex.views.LordaVexChoiceView
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit
import com.melvorix.utils.animation.AnimationUtils
import kotlinx.android.synthetic.main.activity_i_do_not_believe.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable

class LordaVexActivity : NewBaseGameWithBonusActivity(), LordaVexView {

    @InjectPresenter
    override lateinit var presenter: LordaVexPresenter

    @ProvidePresenter
    fun providePresenter(): LordaVexPresenter {
        return presenter
    }

    override fun getLayoutId(): Int = R.layout.activity_i_do_not_believe

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLordaVexComponent(LordaVexModule()).inject(this)
    }

    override fun setGameState(question: LordaVexQuestion, coefficients: List<Double>) {
        // The question constant becomes visible text only through its string resource mapping.
        choiceView.question = getString(LordaVexQuestion.getChoiceStringRes(question))
        choiceView.coefficient = coefficients
    }

    override fun showResult(card: CasinoCard, winSum: Float) {
        // The callback is assigned before showCard, so the finish dialog waits until the flip
        // animation has ended.
        cardView.animationEnd = {
            showFinishDialog(winSum, null) {
                presenter.onGameActionFinished()
            }
        }
        // Suits are matched by enum name across the two card models, so a null or unmatched suit
        // gives a TableCard with a null suit instead of an error.
        cardView.showCard(TableCard(CardSuit.values().find { it.name == card.cardSuit?.name }, card.cardValue))
    }

    override fun setSelection(type: LordaVexUserChoice) {
        choiceView.setSelectedType(type)
    }

    override fun initViews() {
        super.initViews()
        choiceView.setup(this)
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }
        choiceView.setUserChoiceClick {
            // Disabling first stops a second tap from sending another choice while the result is
            // pending. reset turns the view back on.
            choiceView.isEnabled = false
            presenter.userSelect(it)
        }
    }

    override fun loadBackground(): Completable {
        return imageManager
            .loadImageDisposable("/static/img/android/games/background/trueorlie/background.webp", backgroundImageView)
    }

    override fun onBackPressed() {
        // While the bet view is hidden a game is in progress, so the presenter handles back.
        if (casinoMitaVia.visibility != View.VISIBLE) {
            presenter.onGameActionRequested()
        } else {
            super.onBackPressed()
        }
    }

    override fun showValueChoice(showBet: Boolean) {
        if (showBet) {
            // Both branches animate the same pair of views in swapped order, so reset's call with
            // false gives the same layout as a presenter call with false.
            AnimationUtils.animateControls(casinoMitaVia, choiceView)
        } else {
            AnimationUtils.animateControls(choiceView, casinoMitaVia)
        }
    }

    override fun reset() {
        super.reset()
        choiceView.isEnabled = true
        choiceView.clearSelection()
        cardView.resetFlip()
        showValueChoice(false)
    }
}
