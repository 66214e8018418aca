package com.melvorix.torsaria.features.talritec

import com.melvorix.torsaria.di.talritec.TalriTecModule
import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter
import com.melvorix.ui_core.utils.animation.AnimationUtils
import io.reactivex.Completable
import flipcards.CardItem
import fouracescards.FoolCard
import fouracesgame.TalriTecGame.CoeffEvent
import fouracesview.TalriTecView
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_four_aces_x.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TalriTecActivity : NewBaseGameWithBonusActivity(), TalriTecView {

    @InjectPresenter
    internal lateinit var talriTecPresenter: TalriTecPresenter

    /**
     * Returns the injected field, so injectDependencies must have run before Moxy asks for the
     * presenter; otherwise the lateinit access throws.
     */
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
     * The presenter is told the view is ready before the cards are reset, so whatever it shows on
     * ready is followed by a clean card row.
     */
    override fun onViewReady() {
        super.onViewReady()
        talriTecPresenter.handleViewReady()
        cardsView.resetCards()
    }

    override fun loadBackground(): Completable {
        return imageLoader().load("/static/img/android/games/background/talritec/background.webp", background_image)
    }

    override fun reset() {
        super.reset()
        // Undoes showChooseCard, which disables the suit choice, so the next round can pick a suit
        // again.
        choice_suit.resetChoice()
        choice_suit.isEnabled = true
        cardsView.resetCards()
        // Returns from the suit choice to the bet view, the reverse of showChooseSuit.
        animateSuitChoice(false)
    }

    override fun onNewGame() {
        super.onNewGame()
        talriTecPresenter.handleNewGame()
    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick{ handlePlayClick(it) }

        choice_suit.setChoiceClick{ suitId: Int ->
            talriTecPresenter.chooseSuit(suitId)
        }

        cardsView.setCardSelectClick {
            talriTecPresenter.chooseCard(it)
        }
    }

    override fun onSuitChosen(suitId: Int) {
        choice_suit.setSuitChoiced(suitId)
    }

    override fun showCoefficients(events: List<CoeffEvent>) {
        choice_suit.setCoefficients(events)
    }

    override fun showChooseSuit() {
        animateSuitChoice(true)
        choice_suit.setHint(getString(R.string.four_aces_chose_suit))
    }

    override fun showChooseCard() {
        // The restore flag lets the cards be set up for a game resumed in progress rather than a
        // fresh one.
        cardsView.initCards(talriTecPresenter.isInRestoreState(this))
        // Once cards are offered, the suit is locked until reset.
        choice_suit.isEnabled = false
        choice_suit.setHint(getString(R.string.four_aces_choose_card))
    }

    override fun showFoolCard(cardPosition: Int, card: FoolCard) {
        cardsView.openCard(cardPosition, CardItem(card.suit, card.value))
        // Each opened card carries the balance after that step, so the balance follows every
        // reveal.
        setBalance(card.balance)
    }

    override fun disableCards() {
        cardsView.isEnabled = false
    }

    private fun handlePlayClick(view: View) {
        talriTecPresenter.play(casinoMitaVia.getValue())
    }

    // Swaps the bet view and the suit choice view with an animation
    private fun animateSuitChoice(toChoiceView: Boolean) {
        if (toChoiceView) {
            AnimationUtils.switchViews(casinoMitaVia, choice_suit)
        } else {
            AnimationUtils.switchViews(choice_suit, casinoMitaVia)
        }
    }
}
