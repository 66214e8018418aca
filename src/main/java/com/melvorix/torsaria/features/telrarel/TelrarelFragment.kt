/*
 * Runs a five-slot card betting screen against a dealer card. Each slot pairs a card view with a
 * bottom bet field. One numbers_text input inside casinoMitaVia edits whichever slot
 * activeBetIndex points at. Typed text flows from that input into the slot's edit_bet text, and
 * updateBetText and updateButtonState then recompute the total and whether play is allowed. A
 * visible card_back marks a slot as in play. Presenter callbacks change slot alpha, visibility and
 * card faces. On a result, the in-play cards flip, and 700 ms later the win or lose text, the
 * play-again button and the bonus controls update. onScreenReady must run first because it fills
 * the slot lists that the listeners and callbacks index.
 */
package com.melvorix.torsaria.features.telrarel

import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import cards.ui.CardDrawableProvider

import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.onexcore.utils.stringToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
import com.melvorix.torsaria.features.telrarel.views.TelrarelBottomEditView
import com.melvorix.torsaria.features.telrarel.views.TelrarelItemOneView
import com.melvorix.torsaria.utils.keyboard.KeyboardEventListener

import com.melvorix.torsaria.di.GamesComponent

import app.bet2.Bonus
import app.luckywheel.model.BonusType

import games.telrarel.TelrarelGameProvider

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_telrarel.*

import telrarel.TelrarelResult

import app.gamestate.GameStateView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import mvp.findRouter

import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher

import resources.R

import brimelin.SuitBet

/**
 * Bet amounts are kept nowhere but in the text of the five edit_bet views. Every calculation reads
 * them back through takeEditBet and parses them again.
 */
class TelrarelFragment : BaseCasinoBonusFragment(), GameStateView {

    /**
     * Filled by the generated binder. getBonusPresenter hands this same instance to the bonus base
     * class.
     */
    @InjectPresenter
    override lateinit var presenter: TelrarelPresenter

    /**
     * Moxy calls this to build the presenter with the router found for this fragment. It needs
     * injectDependencies to have run first.
     */
    @ProvidePresenter
    fun providePresenter(): TelrarelPresenter =
        telrarelPresenterFactory.create(findRouter())

    @Inject
    lateinit var telrarelPresenterFactory: GamesComponent.TelrarelPresenterFactory

    /**
     * Builds the game subcomponent around a new TelrarelGameProvider and injects this fragment,
     * which fills telrarelPresenterFactory.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.telrarelComponent(TelrarelGameProvider())
            .inject(this)
    }

    /**
     * Stays null until onScreenReady creates it. onDestroyView unregisters it through a null-safe
     * call.
     */
    private var keyboardListener: KeyboardEventListener? = null
    /**
     * Both lists hold five entries in the same order, so index i of one pairs with index i of the
     * other. They are assigned in onScreenReady, and any read before that throws.
     */
    lateinit var cardsView: List<TelrarelItemOneView>
    lateinit var editTextsBottom: List<TelrarelBottomEditView>
    /**
     * Slot 0 to 4 that the numbers_text watcher writes into. resetBets and card hide clicks set it
     * back to 0.
     */
    var activeBetIndex: Int = 0

    // the play button is enabled only when the number of bets within the limits equals the number of face-down cards
    private fun updateButtonState() {
        // countBetCleared counts slots whose card back is showing, and countBets counts slots
        // whose bet parses within minValue..maxValue. Example: cards 1 and 2 are face down with
        // bets "5" and "0", and the limits are 1..100. countBets is 1 and countBetCleared is 2, so
        // play is disabled.
        var countBets = 0
        var countBetCleared = 0

        for (i in 0..4) {
            if (cardsView[i].findViewById<ImageView>(R.id.card_back).visibility == View.VISIBLE) {
                countBetCleared++
            }
            // Empty text is rewritten as "0", and that slot is not counted on this pass.
            if (editTextsBottom[i].takeEditBet() == "") {
                editTextsBottom[i].findViewById<TextView>(
                    R.id.edit_bet
                ).text = "0"
            } else if (editTextsBottom[i].takeEditBet() == ".") {
                editTextsBottom[i].findViewById<TextView>(
                    R.id.edit_bet
                ).text = "0."
                casinoMitaVia.findViewById<EditText>(R.id.numbers_text)
                    .setText("0.")
            } else {
                var bet = 0f
                // The bonus label counts as a bet of 0. Any other text reaching toFloat must parse
                // as a number, or it throws.
                if (editTextsBottom[i].takeEditBet() != stringsManager.getString(R.string.bonus)) {
                    bet = editTextsBottom[i].takeEditBet().toFloat()
                }
                if (bet >= casinoMitaVia.minValue && bet <= casinoMitaVia.maxValue) {
                    countBets++
                }
            }
        }

        // In free play the count check is skipped. The button is enabled, slot 0 shows the bonus
        // label, and the card add and minus images are disabled.
        if (casinoMitaVia.freePlay) {
            casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
                stringsManager.getString(R.string.bonus_free_play)
            this.editTextsBottom[0].findViewById<TextView>(
                R.id.edit_bet
            ).text = stringsManager.getString(R.string.bonus)
            casinoMitaVia.findViewById<Button>(R.id.make_bet_button).isEnabled =
                true
            setSoundEnabled(false)
        } else {
            // The counts must be equal. One in-play card without a valid bet disables play, and so
            // does a valid bet on a slot whose card is not face down.
            casinoMitaVia.findViewById<Button>(R.id.make_bet_button).isEnabled =
                countBets == countBetCleared
        }
    }

    /**
     * The base class handles the selection first, and then the play label replaces whatever text
     * the button had.
     */
    override fun showBonusSelected(bonus: Bonus) {
        super.showBonusSelected(bonus)
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
    }

    /**
     * Only the end-of-game message is hidden. The slot texts keep their values.
     */
    override fun clearBets() {
        show_end_game_message.visibility = View.GONE
    }

    /**
     * On top of the base locking, the whole casinoMitaVia view is hidden. showProgress makes it
     * visible again.
     */
    override fun lockControls() {
        super.lockControls()
        casinoMitaVia.visibility = View.GONE
    }

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun getLayoutResId() = R.layout.activity_telrarel

    /**
     * All four text callbacks route to applyBetValue, so each one writes its string into the
     * active slot as that slot's bet.
     */
    override fun showAmount(bet: String) = applyBetValue(bet)

    override fun showMessage(bet: String) = applyBetValue(bet)

    override fun showWinMessage(bet: String) = applyBetValue(bet)

    override fun showError(bet: String) = applyBetValue(bet)

    override fun setLoading(active: Boolean) {
        progress.isVisible = active
    }

    override fun setSoundEnabled4(enabled: Boolean) = setSoundEnabled(enabled)

    /**
     * Enables or disables the add and minus images on all five card views. setSoundEnabled4
     * forwards here as well.
     */
    override fun setSoundEnabled(enabled: Boolean) {
        cardsView.forEach { cardView ->
            cardView.findViewById<ImageView>(R.id.add_image).isEnabled = enabled
            cardView.findViewById<ImageView>(R.id.minus_image).isEnabled = enabled
        }
    }

    /**
     * Besides showing casinoMitaVia again, this undoes the free-play display: a bonus label in
     * slot 0 turns back into "0".
     */
    override fun showProgress() {
        super.showProgress()
        casinoMitaVia.visibility = View.VISIBLE
        if (editTextsBottom[0].takeEditBet() == stringsManager.getString(R.string.bonus)) {
            editTextsBottom[0].findViewById<TextView>(
                R.id.edit_bet
            ).text = "0"
        }
    }

    /**
     * showProgress runs after the base reset so casinoMitaVia becomes visible again and slot 0
     * drops any bonus label.
     */
    override fun reset() {
        super.reset()
        showProgress()
    }

    /**
     * The label changes only while the play-again button is shown. The float goes through toString
     * and is parsed again in setPlayAgainText.
     */
    override fun showWinAmount(amount: Float, currency: String) {
        if (btn_play_again.isVisible) {
            setPlayAgainText(amount.toString(), currency)
        }
    }

    /**
     * Clearing numbers_text fires its watcher, which writes "" into the active slot and runs
     * updateButtonState. That run turns the empty slot into "0" before the branch below.
     */
    override fun hideWinAmount() {
        super.hideWinAmount()
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        casinoMitaVia.findViewById<EditText>(R.id.numbers_text).setText("")
        if (!casinoMitaVia.freePlay) {
            updateButtonState()
        } else {
            casinoMitaVia.freePlay = true
        }
    }

    /**
     * The order matters. The reset runs first. Next, a bonus label on slot 0 forces numbers_text
     * to "0", which its watcher copies into the active slot. Then updateButtonState recomputes the
     * button, and the base showProgress runs last.
     */
    override fun updateBonus(bonus: Bonus) {
        super.updateBonus(bonus)
        show_end_game_message.visibility = View.GONE
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        // A default bonus resets the cards, keeping only the slots already in play. If the bonus
        // is also a free bet, slots 1 to 4 are cleared and slot 0 carries the bonus label. A
        // non-default bonus resets only the active index and the texts.
        if (bonus.isDefault) {
            resetGame()
            if (bonus.bonusType == BonusType.FREE_BET) {
                clearOtherBets()
                editTextsBottom[0].findViewById<TextView>(
                    R.id.edit_bet
                ).text = stringsManager.getString(R.string.bonus)
                casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
                    stringsManager.getString(R.string.bonus_free_play)
            }
        } else {
            resetBets()
        }
        if (editTextsBottom[0].takeEditBet() == stringsManager.getString(R.string.bonus)) {
            casinoMitaVia.findViewById<EditText>(R.id.numbers_text).setText("0")
        }
        updateButtonState()
        super.showProgress()
    }

    /**
     * betValue indexes the slot list, so it must be 0 to 4.
     */
    override fun showBet(betValue: Int) {
        editTextsBottom[betValue].show()
    }

    /**
     * Slot 0 is left alone. Slots 1 to 4 return to a hidden, empty bet with the card back and add
     * controls showing, and full alpha is restored first.
     */
    private fun clearOtherBets() {
        setBetsAlpha(1f)
        repeat(5) {
            if (it != 0) {
                editTextsBottom[it].hide()
                editTextsBottom[it].findViewById<TextView>(R.id.edit_bet).text = ""
                cardsView[it].showCardBack()
                cardsView[it].showBorderAndAddControls()
            }
        }
    }

    /**
     * Builds the starting layout once, from onScreenReady. All five slots get card backs and
     * hidden bet fields, and then card_1 alone gets its controls and a visible bet field. So only
     * the first slot is open at start, with the dealer card showing its back.
     */
    fun resetGame6() {
        dealer_card.findViewById<ImageView>(R.id.card_back).setImageResource(R.drawable.card_back)
        dealer_card.showControls()
        dealer_card.hideMinusControls()
        setDealerTitleAlpha(0.5f)
        repeat(5) {
            cardsView[it].showBorderAndAddControls()
            cardsView[it].findViewById<ImageView>(R.id.card_back).setImageResource(R.drawable.card_back)
            editTextsBottom[it].hide()
        }

        card_1.showControls()
        card_1.hideMinusControls()
        edit_bottom_1.show()

        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        text_bet.text = stringsManager.getString(R.string.telrarel_start_text)
    }

    /**
     * Keeps the set of slots in play: only a slot whose back or face is visible is turned back to
     * its card back. Slots 1 to 4 among them get delete controls so they can be removed, and slot
     * 0 never does. The button state is then recomputed from the unchanged bets.
     */
    override fun resetGame() {
        dealer_card.showCardBack()
        setDealerTitleAlpha(0.5f)
        setSoundEnabled(true)
        repeat(5) {
            if (cardsView[it].findViewById<ImageView>(R.id.card_back).visibility == View.VISIBLE ||
                cardsView[it].findViewById<ImageView>(R.id.card_image).visibility == View.VISIBLE
            ) {
                cardsView[it].showCardBack()
                if (it != 0) {
                    cardsView[it].showDeleteControls()
                }
            }
        }
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        text_bet.text = stringsManager.getString(R.string.telrarel_start_text)
        updateButtonState()
    }

    /**
     * Does the same visible-slot turn-back as resetGame but leaves the add and minus controls,
     * delete controls and button state alone. Play again uses it before sending the same bets
     * again.
     */
    private fun resetTable() {
        dealer_card.showCardBack()
        setDealerTitleAlpha(0.5f)
        repeat(5) {
            if (cardsView[it].findViewById<ImageView>(R.id.card_back).visibility == View.VISIBLE ||
                cardsView[it].findViewById<ImageView>(R.id.card_image).visibility == View.VISIBLE
            ) {
                cardsView[it].showCardBack()
            }
        }
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        text_bet.text = stringsManager.getString(R.string.telrarel_start_text)
    }

    /**
     * resultGame holds the dealer's card at indexCardDealer and the player cards at the other
     * positions, in order. The dealer flip and the player flips all start right away, and the text
     * result follows through postShowResult.
     */
    override fun showGameResult(response: TelrarelResult) {
        setDealerTitleAlpha(1f)
        val indexCardDealer = response.indexCardDealer
        dealer_card.setCard(
            CardDrawableProvider.getCardDrawable(
                requireContext(),
                response.resultGame[indexCardDealer]
            )
        )
        val valCardDealer =
            response.resultGame[indexCardDealer]
        dealer_card.animateCardFlip(
            dealer_card.findViewById(R.id.card_image),
            dealer_card.findViewById(R.id.card_back)
        )
        var dealerInverseIndex = 0
        // Walks the face-down cards in order and flips each one. The result index skips
        // indexCardDealer, which holds the dealer's card. Example with dealer index 1 and cards
        // 0, 1, 2 face down: card 0 gets resultGame[0], card 1 gets resultGame[2], card 2 gets
        // resultGame[3].
        for (i3 in 0..4) {
            if (cardsView[i3].findViewById<ImageView>(R.id.card_back).visibility == View.VISIBLE) {
                // One check is enough because the index rises by one per card, so it can meet
                // indexCardDealer only once.
                if (dealerInverseIndex == indexCardDealer) {
                    dealerInverseIndex += 1
                }
                run {
                    cardsView[i3].setCard(
                        CardDrawableProvider.getCardDrawable(
                            requireContext(),
                            response.resultGame[dealerInverseIndex]
                        )
                    )
                    val valCard =
                        response.resultGame[dealerInverseIndex]
                    cardsView[i3].animateCardFlip(
                        cardsView[i3].findViewById(R.id.card_image),
                        cardsView[i3].findViewById(R.id.card_back)
                    )
                }
                dealerInverseIndex += 1
                // Delete controls are hidden on every face-down card.
                cardsView[i3].hideDeleteControls()
            }
        }
        postShowResult(response)
    }

    /**
     * The Handler uses the Looper of the thread that creates the fragment. onDestroyView removes
     * its pending post so the delayed result does not run after the views are gone.
     */
    private val resultHandler = Handler()

    /**
     * The 700 ms delay lets the flip animations start before the win or lose text appears.
     */
    private fun postShowResult(result: TelrarelResult) {
        resultHandler.postDelayed({ showGameResult(result, this) }, 700)
    }

    /**
     * This overload runs inside the given fragment's scope, and it is called only with this.
     */
    private fun showGameResult(
        result: TelrarelResult,
        fragment: TelrarelFragment
    ) {
        with(fragment) {
            val moneyWon = MoneyFormatter.formatWithCurrency(result.sumWinnings.floatToDouble(), currencySymbol)
            val formattedWinMessage = stringsManager.format(
                R.string.new_year_end_game_win_status,
                moneyWon
            )
            // statusGame 2 shows the formatted win and 3 shows the loss text. Any other value
            // keeps the old message text, but the message is still shown.
            when (result.statusGame) {
                2 -> {
                    telrarel_end_game_message.text =
                        formattedWinMessage
                }
                3 -> {
                    telrarel_end_game_message.text =
                        stringsManager.getString(R.string.game_lose_status)
                }
            }
            show_end_game_message.visibility = View.VISIBLE
            setBottomText(formattedWinMessage)
            // A slot 0 bet of "0" is replaced by minValue, and the BetSumView value is set to
            // match, so play again does not send a zero total.
            if (editTextsBottom[0].takeEditBet() == "0") {
                editTextsBottom[0].findViewById<TextView>(
                    R.id.edit_bet
                ).text = casinoMitaVia.minValue.floatToDouble().toString()
                casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x).value = casinoMitaVia.minValue
            }
            // After a bonus round, slot 0 holds the bonus label instead of a stake, so the
            // play-again button is hidden.
            btn_play_again.visibility =
                if (editTextsBottom[0].takeEditBet() == stringsManager.getString(R.string.bonus)) View.GONE else View.VISIBLE
            // The label uses the current total of all slots, which is what play again will resend.
            setPlayAgainText(MoneyFormatter.formatAmount(getTotalBet()), currencySymbol)
            // The presenter is told only after the result views are set. Then the end-message
            // click is cleared, the card add and minus images are enabled and bonus selection
            // opens again.
            presenter.onGameActionFinished()
            show_end_game_message.setOnClickListener(null)
            setSoundEnabled(true)
            disableBonusButton()
            setBonusEnabled(true)
        }
    }

    /**
     * All slots and the dealer card return to full alpha, and only slot betValue's bet field is
     * hidden.
     */
    override fun showLines(betValue: Int) {
        setBetsAlpha(1f)
        editTextsBottom[betValue].hide()
    }

    /**
     * This also anchors casinoMitaVia to the parent bottom. In ConstraintLayout, 0 is PARENT_ID
     * and -1 is UNSET, so this clears the top anchors that showBetIndex sets.
     */
    private fun setBetsAlpha(alpha: Float) {
        repeat(5) {
            editTextsBottom[it].setBottomAlpha(alpha)
            cardsView[it].setItemAlpha(alpha)
        }
        dealer_card.alpha = alpha
        casinoMitaVia.layoutParams = (casinoMitaVia.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = 0
            topToTop = -1
            topToBottom = -1
        }
    }

    private fun setDealerTitleAlpha(alpha: Float) {
        dealer_title.alpha = alpha
    }

    private fun setBetAlpha(index: Int, alpha: Float) {
        editTextsBottom[index].setBottomAlpha(alpha)
        cardsView[index].setItemAlpha(alpha)
    }

    /**
     * Makes betValue the active slot and dims the other four slots and the dealer card to 0.15. It
     * then moves casinoMitaVia. Slots 0 and 1 align its top with line_horizontal_card_4, and slots
     * 2 to 4 place it below card_5. Example: betValue 3 puts it under card_5.
     */
    override fun showBetIndex(betValue: Int) {
        activeBetIndex = betValue
        dealer_card.alpha = 0.15f
        repeat(5) {
            if (betValue != it) {
                this.setBetAlpha(it, 0.15f)
            } else {
                this.setBetAlpha(it, 1f)
            }
        }
        AndroidUtils.showKeyboardLater(requireContext())
        if (betValue != 2 && betValue != 3 && betValue != 4) {
            casinoMitaVia.layoutParams = (casinoMitaVia.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = requireActivity().findViewById<View>(R.id.line_horizontal_card_4).id
                bottomToBottom = -1
            }
        } else {
            casinoMitaVia.layoutParams = (casinoMitaVia.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = requireActivity().findViewById<View>(R.id.card_5).id
                bottomToBottom = -1
            }
        }
        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
            .findViewById<EditText>(R.id.numbers_text)
            .requestFocus()

        // A bet of "0" opens the input empty, so typing replaces it. The watcher writes "" into
        // the slot, and updateButtonState turns that back into "0". Other text is copied over, and
        // the watcher writes it back unchanged.
        if (editTextsBottom[betValue].takeEditBet() == "0") {
            casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
                .findViewById<EditText>(R.id.numbers_text)
                .setText("")
        } else {
            casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
                .findViewById<EditText>(R.id.numbers_text)
                .setText(editTextsBottom[betValue].findViewById<TextView>(R.id.edit_bet).text)
        }
    }

    private fun setBottomText(result: String) {
        text_bet.text = result
    }

    /**
     * Loads the game background into backgroundImageView and returns the disposable from the image
     * loader to the base class.
     */
    override fun loadingSource() = imageManager.loadImageDisposable(
        "/static/img/android/games/background/telrarel/background.webp",
        backgroundImageView
    )

    /**
     * The keyboard layout listener is unregistered and the pending delayed result is dropped
     * before the base class releases the views.
     */
    override fun onDestroyView() {
        keyboardListener?.unregisterLayoutListener()
        resultHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Builds the slot lists, wires every listener and ends with resetGame6 for the starting
     * layout. The lists must be set before any listener or presenter callback indexes them.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        cardsView = listOf(
            card_1, card_2,
            card_3, card_4,
            card_5,
        )
        editTextsBottom = listOf(
            edit_bottom_1, edit_bottom_2,
            edit_bottom_3, edit_bottom_4,
            edit_bottom_5,
        )

        casinoMitaVia.setOnPlayButtonClick({
            // Play sends the formatted total together with the per-slot bets from collectBets.
            // TIMEOUT_2000 is passed along with the click.
            presenter.placeBet(MoneyFormatter.formatAmount(getTotalBet()), collectBets(editTextsBottom))
        }, Timeout.TIMEOUT_2000)
        casinoMitaVia.findViewById<Button>(R.id.min_button).setThrottledClick {
            presenter.showBetLimitMin(casinoMitaVia.minValue.toString())
        }
        casinoMitaVia.findViewById<Button>(R.id.max_button).setThrottledClick {
            presenter.showBetLimitMax(casinoMitaVia.maxValue.toString())
        }
        casinoMitaVia.findViewById<Button>(R.id.multiply_button).setThrottledClick {
            // Doubling and halving act on the active slot's raw text, with the limits passed to
            // the presenter.
            presenter.doubleBet(editTextsBottom[activeBetIndex].takeEditBet(), casinoMitaVia.maxValue,
                casinoMitaVia.minValue.floatToDouble())
        }
        casinoMitaVia.findViewById<Button>(R.id.divide_button).setThrottledClick {
            presenter.halveBet(editTextsBottom[activeBetIndex].takeEditBet(), casinoMitaVia.minValue)
        }

        // Each card gets two callbacks. Hiding its bet field sets the active slot back to 0 and
        // refreshes the text, keyboard and button. Showing it asks the presenter to select that
        // card.
        cardsView.forEachIndexed { index, view ->
            view.clickListenerHideBottomEdit = {
                presenter.showResultIndex(index)
                activeBetIndex = 0
                updateBetText()
                hideKeyboard()
                updateButtonState()
            }

            view.clickListenerShowBottomEdit = {
                presenter.showCardSelection(index)
            }
        }

        // Tapping a bet field asks the presenter for that slot's state. Clearing one makes that
        // slot active and rechecks the button.
        editTextsBottom.forEachIndexed { index, editBottom ->
            editBottom.clickListenerEditBet = {
                presenter.showCardState(index)
            }
            editBottom.clickListenerClearEditBet = {
                updateBetText()
                activeBetIndex = index
                updateButtonState()
            }
        }

        btn_play_again.setThrottledClick {
            // The in-play cards flip back to their backs while the slot texts stay, so the same
            // bets are placed again.
            resetTable()
            presenter.placeBet(MoneyFormatter.formatAmount(getTotalBet()), collectBets(editTextsBottom))
            show_end_game_message.visibility = View.GONE
        }

        btn_newbet.setThrottledClick {
            presenter.resetGame()
        }

        // A background tap acts like leaving the input. An empty active slot becomes "0", a zero
        // total restores the start text and the keyboard closes with full alpha restored.
        backgroundImageView.setOnClickListener {
            updateBetText()
            if (editTextsBottom[activeBetIndex].takeEditBet() == "") {
                editTextsBottom[activeBetIndex].findViewById<TextView>(
                    R.id.edit_bet
                ).text = "0"
            }
            if (getTotalBet() == 0.0) {
                text_bet.text =
                    stringsManager.getString(R.string.telrarel_start_text)
            }
            updateButtonState()
            hideKeyboard()
        }

        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
            .findViewById<EditText>(R.id.numbers_text)
            .setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
                            .findViewById<EditText>(R.id.numbers_text)
                            .text.toString().isEmpty()
                    ) {
                        editTextsBottom[activeBetIndex].findViewById<TextView>(
                            R.id.edit_bet
                        ).text = "0"
                    } else {
                        editTextsBottom[activeBetIndex].findViewById<TextView>(
                            R.id.edit_bet
                        ).text =
                            casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x)
                                .findViewById<EditText>(R.id.numbers_text).text.toString()
                    }
                    hideKeyboard()
                    updateBetText()
                    updateButtonState()
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    updateButtonState()
                }
                false
            }

        // Hiding the soft keyboard is treated like confirming the input.
        keyboardListener = KeyboardEventListener(requireActivity()) { visibility, keyboardHeight ->
            if (!visibility) {
                updateBetText()
                updateButtonState()
                hideKeyboard()
            }
        }

        // Each edit is copied into the active slot, so a slot holds the last text typed while it
        // was active.
        casinoMitaVia.findViewById<EditText>(R.id.numbers_text).addTextChangedListener(
            object : DoAfterTextChangeWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    editTextsBottom[activeBetIndex].findViewById<TextView>(
                        R.id.edit_bet
                    ).text = editable.toString()
                    updateButtonState()
                }
            }
        )
        resetGame6()
    }

    /**
     * Empty and "0" slots are skipped, and the kept bets are numbered from 0 in slot order rather
     * than by slot position. A bonus slot is sent as 0.0. Example: slots "", "5", "0", bonus
     * label, "2" give (0, 5.0), (1, 0.0), (2, 2.0).
     */
    private fun collectBets(editTexts: List<TelrarelBottomEditView>): List<SuitBet> {
        val listBets = mutableListOf<SuitBet>()
        var betIndex = 0
        repeat(5) { indexBet ->
            if (editTexts[indexBet].takeEditBet() != "" && editTexts[indexBet].takeEditBet() != "0") {
                if (editTexts[indexBet].takeEditBet() == stringsManager.getString(R.string.bonus)) {
                    listBets.add(SuitBet(betIndex, 0.0))
                } else {
                    listBets.add(SuitBet(betIndex, editTexts[indexBet].takeEditBet().toDouble()))
                }
                betIndex++
            }
        }
        return listBets
    }

    /**
     * The text goes into both the active slot and numbers_text. The second write fires the
     * watcher, which writes it into the slot again and rechecks the button before the steps below
     * run.
     */
    private fun applyBetValue(message: String) {
        editTextsBottom[activeBetIndex].findViewById<TextView>(
            R.id.edit_bet
        ).text = message
        casinoMitaVia.findViewById<EditText>(R.id.numbers_text).setText(message)
        updateBetText()
        updateButtonState()
        hideKeyboard()
    }

    /**
     * Besides closing the keyboard and dropping focus, this restores full alpha and anchors
     * casinoMitaVia back to the bottom through setBetsAlpha.
     */
    private fun hideKeyboard() {
        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x).findViewById<EditText>(R.id.numbers_text)
            .hideKeyboard()
        casinoMitaVia.findViewById<BetSumView>(R.id.bet_sum_view_x).findViewById<EditText>(R.id.numbers_text)
            .clearFocus()
        setBetsAlpha(1f)
    }

    /**
     * A total of 0 shows the start text, and any other total shows the formatted amount in
     * sum_bet_placeholder.
     */
    private fun updateBetText() {
        val totalBet = MoneyFormatter.formatWithCurrency(getTotalBet(), currencySymbol)
        if (getTotalBet() == 0.0) {
            text_bet?.text = stringsManager.getString(R.string.telrarel_start_text)
        } else {
            text_bet?.text = stringsManager.format(R.string.sum_bet_placeholder, totalBet)
        }
    }

    private fun resetBets() {
        activeBetIndex = 0
        setSoundEnabled(true)
        editTextsBottom[0].takeEditBet()
        casinoMitaVia.findViewById<Button>(R.id.make_bet_button).text =
            stringsManager.getString(R.string.play_button)
        updateBetText()
    }

    /**
     * amount is parsed with stringToDouble and reformatted with formatAmount before it fills
     * play_more together with the currency.
     */
    private fun setPlayAgainText(amount: String, currencySymbolText: String) {
        val totalBet = MoneyFormatter.formatAmount(amount.stringToDouble())
        btn_play_again.text = getString(
            R.string.play_more,
            totalBet,
            currencySymbolText
        )
    }

    /**
     * Adds the slot texts as floats, skipping empty slots and the bonus label, and converts to
     * double once at the end. Example: "1.5", "", "2" give 3.5. Any other text that does not parse
     * throws from toFloat.
     */
    private fun getTotalBet(): Double {
        var bet = 0f
        repeat(5) {
            if (editTextsBottom[it].takeEditBet() != "" &&
                editTextsBottom[it].takeEditBet() != stringsManager.getString(R.string.bonus)
            ) {
                bet += editTextsBottom[it].takeEditBet().toFloat()
            }
        }
        return bet.floatToDouble()
    }

    /**
     * Every read of a bet goes through this view text, since no separate bet value is kept.
     */
    private fun TelrarelBottomEditView.takeEditBet(): String =
        findViewById<TextView>(R.id.edit_bet).text.toString()

    companion object {
        // The bonus and the game name are set on the new fragment before it is returned to the
        // caller.
        fun newInstance(name: String, gameBonus: LuckyWheelBonus) : Fragment = TelrarelFragment().apply {
            luckyWheelBonus = gameBonus
            gameName = name
        }
    }

}
