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
import dalrebex.DalreBexChoice
import r8.LayoutIds
import r8.StringRes
import com.melvorix.torsaria.di.GamesComponent
import app.di.provider4.DalreBexGameProvider
import mvp.findRouter

/**
 * Red Dog game screen. The first and third cards are dealt, then the player raises or continues,
 * and the second card settles the round.
 */
class DalreBexFragment : BaseCasinoBonusFragment(), DalreBexView {

    @InjectPresenter
    override lateinit var presenter: DalreBexPresenter

    @ProvidePresenter
    fun createPresenter(): DalreBexPresenter = dalreBexPresenterFactory.createPresenter(findRouter())

    @Inject
    lateinit var dalreBexPresenterFactory: GamesComponent.DalreBexPresenterFactory

    /**
     * Every deal reassigns this. Each subscriber disposes itself after its first emission, so a
     * finished animation is handled only once.
     */
    private var animationDisposable: Disposable? by DisposableProperty(destroyDisposables)

    override val presenterBonusView: NewLuckyWheelBonusPresenter<*>
        get() = presenter

    override val layoutResId: Int
        get() = LayoutIds.activity_red_dog

    override fun onScreenReady() {
        super.onScreenReady()
        red_dog_status_field.setDescriptionHolder(stringsManager)
        red_dog_status_field.reset()

        // Turns continue and raise availability back on for the new round before the bet goes to
        // the presenter.
        casinoMitaVia.setOnButtonClick {
            setContinueEnabled(true)
            presenter.makeBet(casinoMitaVia.value)
        }

        // Both choice buttons are disabled before the choice is sent, so a later tap during the
        // reveal cannot send a second choice.
        user_choice_field.to_raise.setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            if (user_choice_field.to_continue != null) {
                setContinueEnabled(false)
                presenter.onChoiceMade(DalreBexChoice.DOUBLE_BET)
            }
        }

        user_choice_field.to_continue.setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            if (user_choice_field.to_continue != null) {
                setContinueEnabled(false)
                presenter.onChoiceMade(DalreBexChoice.CONTINUE)
            }
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .dalreBexComponent(DalreBexGameProvider())
            .inject(this)
    }

    override fun reset() {
        super.reset()
        red_dog_status_field.reset()
        red_dog_flip_card.reset()
        user_choice_field.current_bet.text = stringsManager.getString(StringRes.your_bet, 0f)
        user_choice_field.visibility = View.GONE
        casinoMitaVia.visibility = View.VISIBLE
        setContinueEnabled(true)
    }

    override fun showStartCards(
        firstCard: TableCard,
        thirdCard: TableCard,
        bet: Float
    ) {
        // INVISIBLE keeps the bet panel's layout space while the cards are shown. GONE would let
        // the layout shift.
        casinoMitaVia.visibility = View.INVISIBLE
        revealAndShowBet(firstCard, thirdCard, bet)
    }

    override fun showStartCardsWithBet(
        firstCard: TableCard,
        thirdCard: TableCard,
        bet: Float
    ) {
        revealAndShowBet(firstCard, thirdCard, bet)
    }

    override fun hideMitaVia() {
        casinoMitaVia.visibility = View.INVISIBLE
    }

    override fun setRaiseEnabled(enabled: Boolean) {
        user_choice_field.to_raise.setEnabled(enabled)
    }

    override fun showAllCards(
        firstCard: TableCard,
        secondCard: TableCard,
        thirdCard: TableCard,
        newWinning: Float,
        betSum: Float
    ) {
        // Subscribed before dealCards starts the animation, so the status and the finish dialog
        // wait for the cards to land.
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                red_dog_status_field.setStatus(firstCard, secondCard, thirdCard)

                showFinishDialog(betSum, null) {
                    presenter.onGameActionFinished()
                }

                // Drops the subscription after the first emission, so later animations do not show
                // the dialog again.
                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.getString(StringRes.your_bet, newWinning)
        red_dog_flip_card.dealCards(firstCard, secondCard, thirdCard, false)
    }

    override fun showFirstAndThirdCards(
        firstCard: TableCard,
        thirdCard: TableCard,
        newWinning: Float,
        betSum: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                // A null second card leaves the middle slot face down in the status.
                red_dog_status_field.setStatus(firstCard, null, thirdCard)

                showFinishDialog(betSum, null) {
                    presenter.onGameActionFinished()
                }

                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.getString(StringRes.your_bet, newWinning)
        red_dog_flip_card.dealCards(firstCard, null, thirdCard, false)
    }

    override fun showSecondCard(
        secondCard: TableCard,
        newWinning: Float,
        betSum: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                showFinishDialog(betSum, null) {
                    presenter.onGameActionFinished()
                }
                // Balance updates resume only once the second card has been revealed.
                presenter.subscribeScreenBalanceUpdates()
                animationDisposable?.dispose()
            },
            Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.getString(StringRes.your_bet, newWinning)
        red_dog_flip_card.revealSecondCard(secondCard)
    }

    override fun showCancelDialog() {
        ConfirmDialogs.newInstance({ presenter.onEndGameConfirmed() })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun onBonusSelected(bonus: Bonus) {
        super.onBonusSelected(bonus)
        // A free bet cannot be raised, so raising is switched off as soon as that bonus is picked.
        if (bonus.bonusType == BonusType.FREE_BET) {
            presenter.updateRaiseAvailability(false)
        }
    }

    /**
     * Shows the opening cards without a finish dialog, because the round continues with the
     * player's choice.
     */
    private fun revealAndShowBet(
        firstCard: TableCard,
        thirdCard: TableCard,
        bet: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe(
            {
                red_dog_status_field.setStatus(firstCard, null, thirdCard)
                // The choice buttons appear only after the opening deal has finished animating.
                user_choice_field.visibility = View.VISIBLE
                presenter.onGameActionFinished()
                animationDisposable?.dispose()
            }, Throwable::printStackTrace
        )

        user_choice_field.current_bet.text =
            stringsManager.getString(StringRes.your_bet, bet)
        red_dog_flip_card.dealCards(firstCard, null, thirdCard, false)
    }

    override fun loadingSource() =
        imageManager.loadImageDisposable(
            imageUrl = "/static/img/android/games/background/dalrebex/background.webp",
            imageView = background_image
        )

    /**
     * Continue is toggled on the view, but raise availability goes through the presenter.
     */
    private fun setContinueEnabled(enabled: Boolean) {
        user_choice_field.to_continue.setEnabled(enabled)
        presenter.updateRaiseAvailability(enabled)
    }

    companion object {
        /**
         * Sets the bonus and name on a new fragment before it is attached.
         */
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment =
            DalreBexFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
    }
}
