/*
 * Screen for a three-card game. The play button sends the current stake to the presenter, which
 * answers through showCards with three cards, the combinations and the win. showCards replaces the
 * greeting and the bet button with the cards and status field and starts the dealing animation.
 * When the flip ends, the checkAnimation callback shows the combinations and passes the win back
 * to the presenter. reset brings back the pre-bet layout and clears that callback, so a flip that
 * ends after a reset reports nothing.
 */
package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.di.belrerex.BelreRexModule
import android.view.View

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter

import app.casino.cards.TableCard
import app.gamecards.view.TwentyOneTableView
import games.belrerex.BelreRexCombination
import io.reactivex.Completable

import kotlinx.android.synthetic.main.activity_indian_poker.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

import com.melvorix.torsaria.di.GamesComponent

class BelreRexActivity : NewBaseGameWithBonusActivity(), TwentyOneTableView {

    /**
     * Moxy fills this field through the generated binder's bind method.
     */
    @InjectPresenter
    override lateinit var presenter: BelreRexPresenter

    /**
     * The base activity reaches the game presenter through this method, typed as the lucky-wheel
     * bonus presenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return presenter
    }

    /**
     * Hands Moxy the instance already held in the presenter field rather than building a new one.
     */
    @ProvidePresenter
    fun providePresenter(): BelreRexPresenter {
        return presenter
    }

    /**
     * A new BelreRexModule is created on every call and used to build the component that injects
     * this activity.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBelreRexComponent(BelreRexModule())
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_indian_poker
    }

    override fun initViews() {
        super.initViews()
        // The status field is given stringsManager to fetch its texts, then starts with no
        // combinations shown.
        indian_poker_status_field.setDescriptionHolder(stringsManager)
        indian_poker_status_field.clearHolders()
        playPauseGameButton.setOnButtonClick(View.OnClickListener { onStartGameClick(it) }, Timeout.TIMEOUT_500)
    }

    override fun loadBackground(): Completable {
        // The load is returned as a Completable, not started here, so the caller decides when it
        // runs.
        return imageManager.loadImageDisposable("/static/img/android/games/background/belrerex/background.webp", background_image)
    }

    override fun reset() {
        super.reset()
        // Dropping the flip callback stops a pending flip from reporting combinations onto a table
        // that has just been cleared.
        indian_poker_flip_card.checkAnimation = {}
        indian_poker_status_field.clearHolders()
        indian_poker_flip_card.resetCards()
        // The layout goes back to before a bet: greeting and play button shown, status field and
        // cards hidden.
        hello_text.setVisibleOrGone(true)
        playPauseGameButton.setInvisible(false)
        indian_poker_status_field.setInvisible(true)
        indian_poker_flip_card.setInvisible(true)
    }

    private fun onStartGameClick(view: View) {
        // The stake is the value currently set on the play button.
        presenter.makeBet(playPauseGameButton.value)
    }

    override fun showCards(
        cardFirstModel: TableCard,
        cardSecondModel: TableCard,
        cardThirdModel: TableCard,
        lastCombinations: List<BelreRexCombination>,
        lastWin: Float
    ) {
        // The callback is set before the deal starts the flip, so this flip's end is heard.
        indian_poker_flip_card.checkAnimation = { onCardsFlipped(lastCombinations, lastWin) }

        // These visibility changes are the opposite of those in reset.
        indian_poker_status_field.setInvisible(false)
        indian_poker_flip_card.setInvisible(false)
        hello_text.setVisibleOrGone(false)
        playPauseGameButton.setInvisible(true)
        // The cards are placed in the order first, second, third.
        indian_poker_flip_card.casinoCards = listOf(cardFirstModel, cardSecondModel, cardThirdModel)
        // Dealt with the animation: the cards are turned over when it has run.
        indian_poker_flip_card.dealCards(false)
    }

    private fun onCardsFlipped(combinations: List<BelreRexCombination>, winSum: Float) {
        // The callback clears itself, so combinations are shown and the presenter is told only
        // once per deal.
        indian_poker_flip_card.checkAnimation = {}
        // The combinations are shown only after the flip, so the player sees the cards before the
        // result.
        indian_poker_status_field.setStatus(combinations)
        presenter.showResultAfterDelay(winSum)

    }

}
