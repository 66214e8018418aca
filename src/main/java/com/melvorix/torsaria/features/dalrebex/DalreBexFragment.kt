/*
 * Drives a card game screen: the bet view (casinoMitaVia) passes the stake to DalreBexPresenter,
 * and the presenter answers through the DalreBexView callbacks, which deal or reveal cards on
 * red_dog_flip_card. Each deal callback first subscribes to the flip card's checkAnimation. When
 * the animation ends, the subscription updates the status field, shows the finish dialog and
 * notifies the presenter, then disposes itself. The freeBetSelected flag comes from setBonus and
 * keeps the presenter's buttons off for free bet rounds. setContinueEnabled switches the continue
 * button and the presenter's button state together.
 */
package com.melvorix.torsaria.features.dalrebex

import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
import app.casino.cards.TableCard
import io.reactivex.disposables.Disposable
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import javax.inject.Inject
import app.rx.utils.DisposableProperty
import kotlinx.android.synthetic.main.activity_red_dog.*
import kotlinx.android.synthetic.main.activity_red_dog.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import com.melvorix.torsaria.features.dalrebex.models.DalreBexChoice
import com.melvorix.torsaria.features.common.models.CasinoCard
import org.melvorix.core.data.models.cards.CardSuit
import r8.LayoutIds
import r8.StringRes
import com.melvorix.torsaria.di.GamesComponent
import app.di.provider4.DalreBexGameProvider
import mvp.findRouter

class DalreBexFragment : BaseCasinoBonusFragment(), DalreBexView {

    /**
     * Moxy sets this through the binder's PresenterBinding, which gets the instance from
     * createPresenter.
     */
    @InjectPresenter
    override lateinit var presenter: DalreBexPresenter

    /**
     * Reads the lateinit factory, so injectDependencies must already have run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun createPresenter(): DalreBexPresenter = dalreBexPresenterFactory.createPresenter(findRouter())

    @Inject
    lateinit var dalreBexPresenterFactory: GamesComponent.DalreBexPresenterFactory

    /**
     * Each deal callback replaces this with a new checkAnimation subscription, and that
     * subscription disposes itself after its first event, so it handles one animation end only.
     */
    private var animationDisposable: Disposable? by DisposableProperty(destroyDisposables)

    /**
     * Only setBonus writes this; the bet click reads it to turn the presenter's buttons back off
     * after setContinueEnabled(true).
     */
    private var freeBetSelected = false

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId(): Int = LayoutIds.activity_red_dog

    override fun onScreenReady() {
        super.onScreenReady()
        red_dog_status_field.setDescriptionHolder(stringsManager)
        red_dog_status_field.resetStatus()

        // Turns continue and raise availability back on for the new round before the bet goes to
        // the presenter. Raising stays off while a free bet is selected.
        casinoMitaVia.setOnButtonClick {
            setContinueEnabled(true)
            if (freeBetSelected) presenter.setButtonsEnabled(false)
            presenter.makeBet(casinoMitaVia.value)
        }

        // Both choices disable continue and the presenter's buttons before the choice is sent, so
        // a second choice can't be made for the same deal.
        user_choice_field.to_raise.setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            if (user_choice_field.to_continue != null) {
                setContinueEnabled(false)
                presenter.makeChoice(DalreBexChoice.DOUBLE_BET)
            }
        }

        user_choice_field.to_continue.setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            if (user_choice_field.to_continue != null) {
                setContinueEnabled(false)
                presenter.makeChoice(DalreBexChoice.CONTINUE)
            }
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .dalreBexComponent(DalreBexGameProvider())
            .inject(this)
    }

    /**
     * Puts the screen back to the pre-bet state: the choice panel is hidden, the bet view is
     * shown, the bet label reads 0 and the buttons are enabled.
     */
    override fun reset() {
        super.reset()
        red_dog_status_field.resetStatus()
        red_dog_flip_card.reset()
        user_choice_field.current_bet.text = stringsManager.format(StringRes.your_bet, 0f)
        user_choice_field.visibility = View.GONE
        casinoMitaVia.visibility = View.VISIBLE
        setContinueEnabled(true)
    }

    /**
     * Restores a round that is already running: the bet view is hidden, and the first and third
     * cards are dealt again.
     */
    override fun returnGame(
        firstCard: CasinoCard,
        thirdCard: CasinoCard,
        bet: Float
    ) {
        casinoMitaVia.visibility = View.INVISIBLE
        revealAndShowBet(firstCard, thirdCard, bet)
    }

    /**
     * Unlike returnGame, this leaves the bet view's visibility as it is; hideBetSumView handles
     * that.
     */
    override fun showCard(
        firstCard: CasinoCard,
        thirdCard: CasinoCard,
        bet: Float
    ) {
        revealAndShowBet(firstCard, thirdCard, bet)
    }

    override fun hideBetSumView() {
        casinoMitaVia.visibility = View.INVISIBLE
    }

    override fun showToRaiseButton(enabled: Boolean) {
        user_choice_field.to_raise.setEnabled(enabled)
    }

    /**
     * The winnings label changes at once, while the status and the finish dialog wait for the deal
     * animation to end.
     */
    override fun showPairCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        thirdCard: CasinoCard,
        newWinning: Float,
        betSum: Float
    ) {
        // The subscription is made before dealCards starts the animation, so the handler is in
        // place when it ends.
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                red_dog_status_field.setStatus(firstCard, secondCard, thirdCard)

                showFinishDialog(betSum, null) {
                    presenter.onAnimationFinished()
                }
                // The game is marked finished right after the dialog is shown, while
                // onAnimationFinished waits for the dialog's callback.
                presenter.setGameFinished(true)

                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.format(StringRes.your_bet, newWinning)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), secondCard.toTableCard(), thirdCard.toTableCard(), false)
    }

    /**
     * The same as showPairCard, but with the middle slot null in both the deal and the status.
     */
    override fun showConsCard(
        firstCard: CasinoCard,
        thirdCard: CasinoCard,
        newWinning: Float,
        betSum: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                red_dog_status_field.setStatus(firstCard, null, thirdCard)

                showFinishDialog(betSum, null) {
                    presenter.onAnimationFinished()
                }
                presenter.setGameFinished(true)

                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.format(StringRes.your_bet, newWinning)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), null, thirdCard.toTableCard(), false)
    }

    /**
     * Reveals only the second card on the existing deal. Of the three outcome callbacks, only this
     * one restarts the screen balance updates.
     */
    override fun showContinueCard(
        secondCard: CasinoCard,
        newWinning: Float,
        betSum: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                showFinishDialog(betSum, null) {
                    presenter.onAnimationFinished()
                }
                presenter.setGameFinished(true)
                presenter.subscribeScreenBalanceUpdates()
                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.format(StringRes.your_bet, newWinning)
        red_dog_flip_card.revealSecondCard(secondCard.toTableCard())
    }

    /**
     * The presenter's onFinishConfirmed runs only when the dialog is confirmed.
     */
    private fun showCancelDialog() {
        ConfirmDialogs.newInstance({ presenter.onFinishConfirmed() })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * A FREE_BET bonus sets the flag and turns the buttons off. Any other type clears the flag and
     * leaves the buttons unchanged here.
     */
    override fun setBonus(bonus: Bonus) {
        super.setBonus(bonus)
        freeBetSelected = bonus.bonusType == BonusType.FREE_BET
        if (bonus.bonusType == BonusType.FREE_BET) {
            presenter.setButtonsEnabled(false)
        }
    }

    /**
     * Shared by returnGame and showCard. When the animation ends, the choice panel appears and the
     * presenter is told the player may now choose.
     */
    private fun revealAndShowBet(
        firstCard: CasinoCard,
        thirdCard: CasinoCard,
        bet: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                red_dog_status_field.setStatus(firstCard, null, thirdCard)
                user_choice_field.visibility = View.VISIBLE
                presenter.onAnimationFinished()
                animationDisposable?.dispose()
            }, Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.format(StringRes.your_bet, bet)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), null, thirdCard.toTableCard(), false)
    }

    /**
     * Loads the game background into background_image; the returned disposable belongs to the
     * caller.
     */
    override fun loadingSource() =
        imageManager.loadImageDisposable(
            url = "/static/img/android/games/background/dalrebex/background.webp",
            imageView = background_image
        )

    /** The flip card draws table cards; the suit is the same constant under the other enum. */
    private fun CasinoCard.toTableCard() =
        TableCard(CardSuit.values().find { it.name == cardSuit?.name }, cardValue)

    /**
     * The raise button is not switched here; showToRaiseButton sets it separately.
     */
    private fun setContinueEnabled(enabled: Boolean) {
        user_choice_field.to_continue.setEnabled(enabled)
        presenter.setButtonsEnabled(enabled)
    }

    companion object {
        /**
         * The bonus and name are set on the new instance before it is attached.
         */
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment =
            DalreBexFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
    }
}
