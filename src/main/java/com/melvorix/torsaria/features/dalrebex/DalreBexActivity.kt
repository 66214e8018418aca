/*
 * Runs the screen for a three-card game: the first and third cards are dealt, the player raises or
 * continues, and a second card may be revealed. Bets and choices go to DalreBexPresenter, which
 * calls back through the DalreBexView methods. Each callback sets the bet text, deals or reveals
 * on red_dog_flip_card, and acts once checkAnimation emits. reset returns the views to the betting
 * state.
 */
package com.melvorix.torsaria.features.dalrebex

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.utils.debounceClick
import com.melvorix.torsaria.di.dalrebex.DalreBexModule
import android.widget.Button
import android.widget.TextView
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit
import com.melvorix.torsaria.features.common.models.CasinoCard as Card
import com.melvorix.torsaria.features.dalrebex.models.DalreBexChoice as ChoiceType
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
import com.melvorix.kotlin.delegates.rx.ReDisposable
import com.melvorix.torsaria.di.GamesComponent
import kotlinx.android.synthetic.main.activity_red_dog.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.R

class DalreBexActivity : NewBaseGameWithBonusActivity(), DalreBexView {

    @InjectPresenter
    override lateinit var presenter: DalreBexPresenter

    /**
     * Holds the subscription to the current card animation. Each handler below replaces it and
     * then disposes it inside its own callback.
     */
    private var animationDisposable by ReDisposable(destroyDisposable())

    /**
     * True only while the chosen bonus is a free bet. It is set in setBonus and read when a bet is
     * placed.
     */
    private var freeBetSelected = false

    @Suppress("UNUSED")
    @ProvidePresenter
    fun providePresenter(): DalreBexPresenter = casinoPresenter()

    override fun getLayoutId(): Int = R.layout.activity_red_dog

    override fun initViews() {
        super.initViews()
        red_dog_status_field.setDescriptionHolder(stringsManager)
        red_dog_status_field.resetStatus()
        // Controls are enabled first, and then, for a free bet, the presenter's buttons are turned
        // off again, so the order of these two calls matters.
        casinoMitaVia.setOnButtonClick {
            setControlsEnabled(true)
            if (freeBetSelected) casinoPresenter().setButtonsEnabled(false)
            casinoPresenter().makeBet(casinoMitaVia.value)
        }

        // Both choice handlers disable to_continue and the presenter's buttons before sending the
        // choice, and reset enables them again.
        user_choice_field.findViewById<Button>(R.id.to_raise).debounceClick(500L) {
            if (user_choice_field.findViewById<Button>(R.id.to_continue) != null) {
                setControlsEnabled(false)
                casinoPresenter().makeChoice(ChoiceType.DOUBLE_BET)
            }
        }
        user_choice_field.findViewById<Button>(R.id.to_continue).debounceClick(500L) {
            if (user_choice_field.findViewById<Button>(R.id.to_continue) != null) {
                setControlsEnabled(false)
                casinoPresenter().makeChoice(ChoiceType.CONTINUE)
            }
        }
    }

    /**
     * Only to_continue is toggled here; to_raise is switched separately by showToRaiseButton.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        user_choice_field.findViewById<Button>(R.id.to_continue).isEnabled = enabled
        casinoPresenter().setButtonsEnabled(enabled)
    }

    /**
     * Deals the first and third cards with the middle slot empty. When checkAnimation emits, the
     * status field shows those two cards, the choice panel appears and the presenter is told that
     * the animation finished.
     */
    private fun startCardFlip(firstCard: Card, thirdCard: Card, betSum: Float) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe({
            red_dog_status_field.setStatus(firstCard, null, thirdCard)
            user_choice_field.setVisibleOrGone(true)
            casinoPresenter().onAnimationFinished()
            // Disposing inside the callback ends the subscription after its first emission, so a
            // later animation does not run this handler again.
            animationDisposable?.dispose()
        }, Throwable::printStackTrace)

        user_choice_field.findViewById<TextView>(R.id.current_bet).text =
            stringsManager.format(R.string.your_bet, betSum)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), null, thirdCard.toTableCard(), false)
    }

    override fun showToRaiseButton(enable: Boolean) {
        user_choice_field.findViewById<Button>(R.id.to_raise).isEnabled = enable
    }

    /**
     * Same flow as returnGame, but the bet view is left as it is.
     */
    override fun showCard(firstCard: Card, thirdCard: Card, betSum: Float) =
        startCardFlip(firstCard, thirdCard, betSum)

    override fun returnGame(firstCard: Card, thirdCard: Card, betSum: Float) {
        casinoMitaVia.setInvisible(true)
        startCardFlip(firstCard, thirdCard, betSum)
    }

    /**
     * Reveals only the second card into the cards dealt earlier. When the animation ends, the
     * finish dialog for winSum is shown and setGameFinished(true) is called right away, while
     * onAnimationFinished runs only from the dialog's callback.
     */
    override fun showContinueCard(secondCard: Card, betSum: Float, winSum: Float) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe({
            showFinishDialog(winSum, null) {
                casinoPresenter().onAnimationFinished()
            }
            casinoPresenter().setGameFinished(true)
            animationDisposable?.dispose()
        }, Throwable::printStackTrace)

        user_choice_field.findViewById<TextView>(R.id.current_bet).text =
            stringsManager.format(R.string.your_bet, betSum)
        red_dog_flip_card.revealSecondCard(secondCard.toTableCard())
    }

    /**
     * Ends the round without a choice: the status keeps the middle slot empty, and the finish
     * dialog shows winSum.
     */
    override fun showConsCard(firstCard: Card, thirdCard: Card, betSum: Float, winSum: Float) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe({
            red_dog_status_field.setStatus(firstCard, null, thirdCard)
            showFinishDialog(winSum, null) {
                casinoPresenter().onAnimationFinished()
            }
            casinoPresenter().setGameFinished(true)
            animationDisposable?.dispose()
        }, Throwable::printStackTrace)

        user_choice_field.findViewById<TextView>(R.id.current_bet).text =
            stringsManager.format(R.string.your_bet, betSum)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), null, thirdCard.toTableCard(), false)
    }

    /**
     * Deals all three cards at once and ends the round, with all three shown in the status field.
     */
    override fun showPairCard(
        firstCard: Card,
        secondCard: Card,
        thirdCard: Card,
        betSum: Float,
        winSum: Float
    ) {
        animationDisposable = red_dog_flip_card.checkAnimation.subscribe({
            red_dog_status_field.setStatus(firstCard, secondCard, thirdCard)
            showFinishDialog(winSum, null) {
                casinoPresenter().onAnimationFinished()
            }
            casinoPresenter().setGameFinished(true)
            animationDisposable?.dispose()
        }, Throwable::printStackTrace)

        user_choice_field.findViewById<TextView>(R.id.current_bet).text =
            stringsManager.format(R.string.your_bet, betSum)
        red_dog_flip_card.dealCards(firstCard.toTableCard(), secondCard.toTableCard(), thirdCard.toTableCard(), false)
    }

    /**
     * After the base reset, this clears the status and the cards, formats the bet text with 0,
     * hides the choice panel and shows the bet view again.
     */
    override fun reset() {
        super.reset()
        red_dog_status_field.resetStatus()
        red_dog_flip_card.reset()

        user_choice_field.findViewById<TextView>(R.id.current_bet).text =
            stringsManager.format(R.string.your_bet, .0f)
        user_choice_field.setVisibleOrGone(false)
        casinoMitaVia.setInvisible(false)

        setControlsEnabled(true)
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return casinoPresenter()
    }

    override fun onBonusSelected(bonus: BonusData) {
        super.onBonusSelected(bonus)
        // Choosing a free bet disables the presenter's buttons at once, in addition to the check
        // made when the bet is placed.
        if (bonus.bonusType == BonusType.FREE_BET) casinoPresenter().setButtonsEnabled(false)
    }

    override fun setBonus(bonus: BonusData) {
        super.setBonus(bonus)
        // Any other bonus type clears the flag, so a later paid bet keeps its buttons enabled.
        freeBetSelected = bonus.bonusType == BonusType.FREE_BET
    }

    override fun hideBetSumView() {
        casinoMitaVia.setInvisible(true)
    }

    private fun showFinishDialog() {
        ConfirmDialogs.newInstance {
            casinoPresenter().onFinishConfirmed()
        }.show(supportFragmentManager, ConfirmDialogs.TAG)
    }

    fun casinoPresenter(): DalreBexPresenter = presenter

    /** The flip card draws table cards; the suit is the same constant under the other enum. */
    private fun Card.toTableCard() =
        TableCard(CardSuit.values().find { it.name == cardSuit?.name }, cardValue)

    override fun injectDependencies(gamesComponent: GamesComponent) =
        gamesComponent.createDalreBexComponent(DalreBexModule()).inject(this)

    override fun loadBackground() =
        imageManager.loadImageDisposable("/static/img/android/games/background/dalrebex/background.webp", background_image)

    companion object
}
