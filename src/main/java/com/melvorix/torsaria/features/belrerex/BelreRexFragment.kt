/*
 * Drives the screen of a three-card game from the player's side. Clicking the play button sends
 * the bet to the presenter, which calls showCards when the round comes back. showCards swaps the
 * idle layout for the cards and status field and starts the deal. Once the deal animation has run,
 * its callback writes the combinations and asks the presenter for the delayed win display. reset
 * returns the screen to its idle layout and drops any pending callback.
 */
package com.melvorix.torsaria.features.belrerex

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.casino.cards.TableCard
import com.melvorix.torsaria.di.GamesComponent
import app.gamecards.view.TwentyOneTableView
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter
import games.belrerex.BelreRexCombination
import game.belrerex.BelreRexGameProvider
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_indian_poker.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import torsaria.R
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.Timeout
import mvp.findRouter

class BelreRexFragment : BaseCasinoBonusFragment(), TwentyOneTableView {

    /**
     * providePresenter reads this, so injectDependencies must have filled it before the presenter
     * is created; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var belreRexPresenterFactory: GamesComponent.BelreRexPresenterFactory

    /**
     * Gives the base screen this same presenter instance for its bonus handling.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * Assigned through the binder's bind, with the object that providePresenter returns.
     */
    @InjectPresenter
    override lateinit var presenter: BelreRexPresenter

    @ProvidePresenter
    fun providePresenter(): BelreRexPresenter {
        // Each presenter built here gets the router that findRouter resolves for this fragment.
        return belreRexPresenterFactory.create(findRouter())
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the component with a new BelreRexGameProvider on every call, then fills this
        // fragment's injected fields.
        gamesComponent.belreRexComponent(BelreRexGameProvider()).inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_indian_poker
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The status field gets stringsManager as its description holder and is emptied before any
        // round is shown.
        indian_poker_status_field.setDescriptionHolder(stringsManager)
        indian_poker_status_field.clearHolders()
        // Each click passes the button's current value as the bet sum. makeBet returns without any
        // view change if the balance is too low.
        playButton.setOnButtonClick({ presenter.makeBet(playButton.value) }, Timeout.TIMEOUT_500)
    }

    // The game bets from its own bet view (playButton), which takes the table's limits as the base screen's does.
    override fun showWinResult(max: Float, min: Float, currency: String, type: com.drarorix.gamesmodel.common.configs.TorsaRiaType) {
        super.showWinResult(max, min, currency, type)
        playButton.setLimits(max, min)
    }

    override fun reset() {
        super.reset()
        // Dropping the flip callback stops an old deal from writing combinations or scheduling a
        // result after reset.
        indian_poker_flip_card.checkAnimation = {}
        indian_poker_status_field.clearHolders()
        indian_poker_flip_card.resetCards()
        // isInvisible hides the status field and cards but keeps their layout space, so the idle
        // screen does not shift.
        hello_text.isVisible = true
        playButton.isInvisible = false
        indian_poker_status_field.isInvisible = true
        indian_poker_flip_card.isInvisible = true
    }

    override fun loadingSource(): Completable {
        // Loads the background from this relative path into background_image and returns the load
        // as a Completable.
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/belrerex/background.webp",
            background_image
        )
    }


    /**
     * Called by the presenter after a successful makeBet, with the three cards, the combinations
     * and the win sum of that round.
     */
    override fun showCards(
        firstCard: TableCard,
        secondCard: TableCard,
        thirdCard: TableCard,
        combinations: List<BelreRexCombination>,
        winSum: Float,
    ) {

        // The callback is set before dealCards starts the animation. It clears itself, so
        // combinations and the win sum are handed on once per deal.
        indian_poker_flip_card.checkAnimation = {
            indian_poker_flip_card.checkAnimation = {}
            indian_poker_status_field.setStatus(combinations)
            presenter.showResultAfterDelay(winSum)
        }

        indian_poker_status_field.visibility = View.VISIBLE
        indian_poker_flip_card.visibility = View.VISIBLE
        // Hiding the play button during the deal keeps a new bet from starting before the result
        // is shown.
        hello_text.isVisible = false
        playButton.isInvisible = true
        // The cards are laid out in list order: first, second, third.
        indian_poker_flip_card.casinoCards = listOf(firstCard, secondCard, thirdCard)
        // Dealt with the animation: the cards are turned over when it has run.
        indian_poker_flip_card.dealCards(false)
    }

    override fun onDestroyView() {
        // Adds nothing to the base teardown.
        super.onDestroyView()
    }

    companion object {

        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            // The bonus and game name are set on the new fragment before it is returned, so they
            // are in place before the fragment is attached.
            return BelreRexFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
