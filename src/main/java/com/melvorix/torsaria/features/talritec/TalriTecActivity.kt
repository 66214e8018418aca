/*
 * Drives a card game screen as a Moxy view. A bet from the bet control goes to makeBet, and a suit
 * tap is stored on the presenter. The presenter then calls selectCard, which sets up the card row
 * and locks the suit choice, and a card tap is sent to playGame. showBetResult turns the picked
 * card face up and refreshes the balance, and showGameFinished brings the suit choice back. reset
 * returns the suit buttons, the card row and the bet view to their starting state.
 */
package com.melvorix.torsaria.features.talritec

import com.melvorix.torsaria.di.talritec.TalriTecModule
import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter
import com.melvorix.ui_core.utils.animation.ViewTransitions as AnimationUtils
import io.reactivex.Completable
import app.casino.cards.TableCard as CardItem
import game.talritec.TalriTecPlayResponse as FoolCard
import talritec.data.TalriTecFactors.TalriTecFactor as CoeffEvent
import gameviews.GamesView as TalriTecView
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_four_aces_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TalriTecActivity : NewBaseGameWithBonusActivity(), TalriTecView {

    @InjectPresenter
    internal lateinit var talriTecPresenter: TalriTecPresenter

    @ProvidePresenter
    fun provideTalriTecPresenter(): TalriTecPresenter = talriTecPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        talriTecPresenter

    override fun getLayoutId(): Int =
        R.layout.activity_four_aces_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createTalriTecComponent(TalriTecModule())
                .inject(this)
    }

    /**
     * Once the content is ready the card row starts clean (the presenter loads the coefficients
     * when the game is ready).
     */
    override fun onContentReady() {
        super.onContentReady()
        cardsView.resetCards()
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable("/static/img/android/games/background/talritec/background.webp", background_image)
    }

    /**
     * Unlocks the suit choice again and animates back to the bet view; showStartState goes through
     * this same path.
     */
    override fun reset() {
        super.reset()
        choice_suit.resetButtons()
        choice_suit.isEnabled = true
        cardsView.resetCards()
        animateSuitChoice(false)
    }

    override fun showStartState() {
        reset()
    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick{ handlePlayClick(it) }

        // The view only marks the suit once the presenter calls selectCard back.
        choice_suit.choiceClick = { suitId: Int ->
            talriTecPresenter.setSelectedCardPosition(suitId)
        }

        // The card row's tap value is passed as is to playGame.
        cardsView.setCardSelectClick {
            talriTecPresenter.playGame(it)
        }
    }

    override fun selectCard(suitId: Int) {
        choice_suit.setSuitChoiced(suitId)
        showChooseCard()
    }

    override fun showHistory(events: List<CoeffEvent>) {
        choice_suit.setCoefficients(events)
    }

    override fun showGameFinished() {
        animateSuitChoice(true)
        choice_suit.setHint(getString(R.string.four_aces_chose_suit))
    }

    private fun showChooseCard() {
        // The card row is set up with whether a game action has started, and suit taps stay
        // disabled until reset.
        cardsView.initCards(talriTecPresenter.isGameActionStarted())
        choice_suit.isEnabled = false
        choice_suit.setHint(getString(R.string.four_aces_choose_card))
    }

    override fun showBetResult(cardPosition: Int, card: FoolCard) {
        // The response's suit and value ids become a card opened at the given position, and the
        // balance is refreshed after each result.
        cardsView.openCard(cardPosition, CardItem(card.cardSuitId, card.cardValueId))
        updateBalance()
    }

    override fun clearCards() {
        // Only the card row's enabled flag changes here; reset later calls resetCards.
        cardsView.isEnabled = false
    }

    private fun handlePlayClick(view: View) {
        talriTecPresenter.makeBet(casinoMitaVia.value)
    }

    // Swaps the bet view and the suit choice view with an animation
    private fun animateSuitChoice(toChoiceView: Boolean) {
        // Both branches pass the same two views in swapped order, so the flag alone sets the
        // direction of the crossfade.
        if (toChoiceView) {
            AnimationUtils.crossfadeScale(choice_suit, casinoMitaVia)
        } else {
            AnimationUtils.crossfadeScale(casinoMitaVia, choice_suit)
        }
    }
}
