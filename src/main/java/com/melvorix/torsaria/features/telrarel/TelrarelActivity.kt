/*
 * Drives the Telrarel game screen, where the player stakes on up to five card slots against one
 * dealer card and sends the bets to the presenter. Slot state lives in the views themselves: each
 * slot's bet is the text of its edit_bet field, and whether a slot is in play is read from the
 * visibility of its card_back or card_image. The shared input field numbers_text in casinoMitaVia
 * mirrors into editTextsBottom[selectedIndex], so selectedIndex must point at the right slot
 * before any bet is written. A round runs from the play button through presenter.makeBet to
 * showGameResult, which flips the cards and, after a delay, shows the outcome and re-enables the
 * card buttons.
 */
package com.melvorix.torsaria.features.telrarel

import com.melvorix.torsaria.di.telrarel.TelrarelModule
import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.views.betsum.BetSumView
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
import com.melvorix.torsaria.features.telrarel.views.TelrarelBottomEditView
import com.melvorix.torsaria.features.telrarel.views.TelrarelItemOneView
import cards.ui.CardDrawableProvider as CardImageMapper
import com.melvorix.torsaria.utils.keyboard.KeyboardEventListener
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.gamestate.GameStateView as TelrarelView
import app.bet2.Bonus as BonusData
import app.luckywheel.model.BonusType
import org.melvorix.ui_common.utils.AndroidUtils
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.closeKeyboard
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.roundMoney
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.SimpleTextWatcher
import telrarel.TelrarelResult as TelrarelResponse
import brimelin.SuitBet as TelrarelBet
import u9.Drawables
import u9.LayoutIds
import u9.StringIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent

/**
 * Screen for the Telrarel game: up to five player slots (a card plus a bet field each) against one
 * dealer card. Index i in cardsView matches index i in editTextsBottom.
 */
class TelrarelActivity : NewBaseGameWithBonusActivity(), TelrarelView {

    /**
     * Assigned by the PresentersBinder's bind, which casts whatever presenter Moxy hands it; that
     * presenter comes from providePresenter below.
     */
    @InjectPresenter
    override lateinit var presenter: TelrarelPresenter

    /**
     * Returns the lateinit field itself, so the field must already be assigned when Moxy asks for
     * a presenter; reading it earlier throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): TelrarelPresenter = presenter

    /**
     * Slot that receives values typed or set through casinoMitaVia. Every path that writes a bet
     * writes to editTextsBottom[selectedIndex].
     */
    var selectedIndex = 0

    /**
     * Filled in initViews in slot order card_1 to card_5; every method that indexes it, including
     * the (0..4) loops, assumes exactly five entries and that initViews has run.
     */
    lateinit var cardsView: List<TelrarelItemOneView>
    /**
     * Same order as cardsView; editTextsBottom[i]'s edit_bet holds slot i's bet as text, which may
     * be "", "0", a number or the bonus string.
     */
    lateinit var editTextsBottom: List<TelrarelBottomEditView>

    override fun getLayoutId(): Int = LayoutIds.activity_telrarel

    /**
     * Releases the keyboard listener before the base teardown; the ?. call skips it when initViews
     * never created one.
     */
    override fun onDestroy() {
        keyboardListener?.release()
        super.onDestroy()
    }

    /**
     * Loads the fixed background image path into backgroundImageView and returns the load as a
     * Completable.
     */
    override fun loadBackground(): Completable = imageManager
        .loadImageDisposable(
            "/static/img/android/games/background/telrarel/background.webp",
            findViewById<ImageView>(ViewIds.backgroundImageView)
        )

    /**
     * Builds a Telrarel component from a fresh TelrarelModule and injects this activity with it.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .createTelrarelComponent(TelrarelModule())
            .inject(this)
    }

    /**
     * Hands the base class the same presenter instance, typed as its lucky-wheel bonus presenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    /**
     * resetTable at the end needs cardsView and editTextsBottom, so it must stay after both lists
     * are built.
     */
    override fun initViews() {
        super.initViews()

        //---- CARDS
        val card1: TelrarelItemOneView = findViewById(ViewIds.card_1)
        val card2: TelrarelItemOneView = findViewById(ViewIds.card_2)
        val card3: TelrarelItemOneView = findViewById(ViewIds.card_3)
        val card4: TelrarelItemOneView = findViewById(ViewIds.card_4)
        val card5: TelrarelItemOneView = findViewById(ViewIds.card_5)
        // Slot index i is card_(i+1); showBetIndex, collectBets and the layout switch all rely on
        // this order.
        cardsView = listOf(card1, card2, card3, card4, card5)

        //--- EDIT BOTTOM
        val bottom1: TelrarelBottomEditView = findViewById(ViewIds.edit_bottom_1)
        val bottom2: TelrarelBottomEditView = findViewById(ViewIds.edit_bottom_2)
        val bottom3: TelrarelBottomEditView = findViewById(ViewIds.edit_bottom_3)
        val bottom4: TelrarelBottomEditView = findViewById(ViewIds.edit_bottom_4)
        val bottom5: TelrarelBottomEditView = findViewById(ViewIds.edit_bottom_5)
        editTextsBottom = listOf(bottom1, bottom2, bottom3, bottom4, bottom5)

        // Disables each card's add and minus images before sending the total and the per-slot
        // bets, both read from the edit fields at the moment of the click.
        casinoMitaVia.setOnPlayButtonClick(
            {
                setCardButtonsEnabled(false)
                presenter.makeBet(MoneyFormatter.format2(getTotalBet()), collectBets(editTextsBottom))
            },
            2000
        )

        // Min and max pass only the limits from casinoMitaVia as strings; multiply and divide also
        // pass the selected slot's current text.
        with(casinoMitaVia.findViewById<Button>(ViewIds.min_button)) {
            debounceClick {
                presenter.onMinBetClick(casinoMitaVia.minValue.toString())
            }
        }

        with(casinoMitaVia.findViewById<Button>(ViewIds.max_button)) {
            debounceClick {
                presenter.onMaxBetClick(casinoMitaVia.maxValue.toString())
            }
        }

        // Multiply and divide act on editTextsBottom[selectedIndex], so they change whichever slot
        // was last selected, or slot 0 after a hide or reset.
        with(casinoMitaVia.findViewById<Button>(ViewIds.multiply_button)) {
            debounceClick {
                presenter.onMultiplyBetClick(
                    editTextsBottom[selectedIndex]
                        .findViewById<TextView>(ViewIds.edit_bet)
                        .text
                        .toString(),
                    casinoMitaVia.maxValue,
                    roundMoney(casinoMitaVia.minValue)
                )
            }
        }

        with(casinoMitaVia.findViewById<Button>(ViewIds.divide_button)) {
            debounceClick {
                presenter.onDivideBetClick(
                    editTextsBottom[selectedIndex]
                        .findViewById<TextView>(ViewIds.edit_bet)
                        .text
                        .toString(),
                    casinoMitaVia.minValue
                )
            }
        }

        // Hiding a slot moves the selection back to slot 0 and recomputes the total and play
        // button, so later writes from numbers_text land in slot 0 rather than the hidden slot.
        cardsView.forEachIndexed { index, view ->
            view.setClickListenerHideBottomEdit {
                presenter.onHideBottomEdit(index)
                selectedIndex = 0
                updateTextBet()
                clearNumbersFocus()
                updateMakeBetButton()
            }

            // Showing a slot only notifies the presenter with the slot index; this listener
            // changes no views itself.
            view.setClickListenerShowBottomEdit {
                presenter.onShowBottomEdit(index)
            }
        }

        // Tapping a slot's bet field only passes its index to the presenter.
        editTextsBottom.forEachIndexed { index, view ->
            view.setClickListenerEditBet {
               presenter.onEditBetClick(index)
            }

            // Clearing a slot refreshes the total first and then makes that slot the selected one,
            // so later typing in numbers_text fills it.
            view.setClickListenerClearEditBet {
                updateTextBet()
                selectedIndex = index
                updateMakeBetButton()
            }
        }

        // Play again replays the previous stakes: card buttons are disabled, the table is reset
        // without clearing the bet fields, and the unchanged values are sent again before the
        // result panel is hidden.
        with(findViewById<Button>(ViewIds.btn_play_again)) {
            debounceClick {
                setCardButtonsEnabled(false)

                resetRound()

                presenter
                    .makeBet(
                        MoneyFormatter.format2(getTotalBet()),
                        collectBets(editTextsBottom)
                    )

                this@TelrarelActivity.findViewById<ConstraintLayout>(ViewIds.show_end_game_message)
                    .setVisibleOrGone(false)
            }
        }

        // New bet only notifies the presenter.
        with(findViewById<Button>(ViewIds.btn_newbet)) {
            debounceClick {
                presenter.onNewBetClick()
            }
        }

        // Tapping the background commits the selected slot: an empty field becomes "0", the start
        // text returns when all slots total 0, and the input loses focus, which also restores full
        // alpha and the bottom-anchored layout through setCardsAlpha.
        findViewById<ImageView>(ViewIds.backgroundImageView).setOnClickListener {
            updateTextBet()

            if (editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet).text.toString() == "") {
                editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet).setText("0")
            }
            if (getTotalBet() == 0.0) {
                findViewById<TextView>(ViewIds.text_bet).text =
                    stringsManager.getString(StringIds.telrarel_start_text)
            }
            updateMakeBetButton()
            clearNumbersFocus()
        }

        with(
            casinoMitaVia.findViewById<BetSumView>(ViewIds.bet_sum_view_x)
                .findViewById<EditText>(ViewIds.numbers_text)
        ) {
            // On Enter the field's text, or "0" if empty, is copied into the selected slot and the
            // input is closed; on Delete only the play button is rechecked. Returning false leaves
            // the key event to default handling, so the EditText still applies the key itself.
            setOnKeyListener { view, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if (casinoMitaVia.findViewById<BetSumView>(ViewIds.bet_sum_view_x)
                            .findViewById<EditText>(ViewIds.numbers_text)
                            .text.toString().isEmpty()
                    ) {
                        editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet).setText("0")
                    } else {
                        editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet).setText(
                            casinoMitaVia.findViewById<BetSumView>(ViewIds.bet_sum_view_x)
                                .findViewById<EditText>(ViewIds.numbers_text)
                                .text
                                .toString()
                        )
                    }
                    clearNumbersFocus()
                    updateTextBet()
                    updateMakeBetButton()
                }

                if (i == KeyEvent.KEYCODE_DEL) {
                    updateMakeBetButton()
                }
                return@setOnKeyListener false
            }
        }

        // Closing the soft keyboard commits like a background tap, without the empty-to-"0" step
        // here, though updateMakeBetButton does that for every slot.
        keyboardListener = KeyboardEventListener(this) { hasKeyboard, height ->
            if (!hasKeyboard) {
                updateTextBet()
                updateMakeBetButton()
                clearNumbersFocus()
            }
        }


        // Live mirror: every change to numbers_text, including setText calls made by this class,
        // is copied into editTextsBottom[selectedIndex]. Setting numbers_text therefore also
        // overwrites the selected slot; for example setText("0") in showBonusSelected writes "0"
        // into slot 0 when it is selected.
        with(casinoMitaVia.findViewById<EditText>(ViewIds.numbers_text)) {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet)
                        .setText(editable.toString())
                    updateMakeBetButton()
                }
            })
        }

        // Leaves one slot, card_1, open and face down with its bet field, and all others hidden.
        resetTable()
    }

    /**
     * Created in initViews and released in onDestroy; null until initViews runs.
     */
    private var keyboardListener: KeyboardEventListener? = null

    /**
     * Shows the dealer card face down with a half-opacity title, hides every slot with its back
     * image reset, then shows slot 1 alone, closed, with its bet field. Bet field texts are not
     * cleared here.
     */
    fun resetTable() {
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).findViewById<ImageView>(ViewIds.card_back)
            .setImageResource(Drawables.card_back)
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).showCard()
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).setClosed()

        setDealerTitleAlpha(0.5f)

        cardsView.forEachIndexed { index, _ ->
            cardsView[index]
                .hideCard()

            cardsView[index]
                .findViewById<ImageView>(ViewIds.card_back).setImageResource(Drawables.card_back)

            editTextsBottom[index].hideEdit()
        }

        findViewById<TelrarelItemOneView>(ViewIds.card_1).showCard()
        findViewById<TelrarelItemOneView>(ViewIds.card_1).setClosed()
        findViewById<TelrarelBottomEditView>(ViewIds.edit_bottom_1).showEdit()
        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)
        findViewById<TextView>(ViewIds.text_bet).text = stringsManager.getString(StringIds.telrarel_start_text)
    }

    /**
     * Dims one slot, card and bet field together.
     */
    private fun setCardAlpha(index: Int, alpha: Float) {
        editTextsBottom[index].setItemAlpha(alpha)
        cardsView[index].setItemAlpha(alpha)

    }

    /**
     * Sets every slot and the dealer card to one alpha and re-anchors casinoMitaVia to the bottom
     * of the parent, clearing the top constraints that showBetIndex sets; clearNumbersFocus relies
     * on this to undo the editing layout.
     */
    private fun setCardsAlpha(alpha: Float) {
        editTextsBottom.forEachIndexed { _, view -> view.setItemAlpha(alpha) }
        cardsView.forEachIndexed { _, view -> view.setItemAlpha(alpha) }
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).alpha = alpha

        casinoMitaVia.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                }
        }
    }

    /**
     * Focuses one slot for editing: the dealer and other slots drop to 0.15 alpha, casinoMitaVia
     * moves near the slot, and the slot's value is loaded into numbers_text. selectedIndex is set
     * first because the setText calls below fire the numbers_text watcher, which writes back into
     * editTextsBottom[selectedIndex].
     */
    override fun showBetIndex(index: Int) {
        selectedIndex = index

        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).alpha = 0.15f

        (0..4).forEach {
            if (index != it) setCardAlpha(it, 0.15f)
            else setCardAlpha(it, 1.0f)
        }

        AndroidUtils.hideKeyboardDelayed(this, currentFocus, 0)

        // Slots 2 to 4 place casinoMitaVia below card_5; slots 0 and 1 align its top to
        // line_horizontal_card_4. Either way its bottom anchor is cleared, and setCardsAlpha
        // restores it.
        if (index == 2 || index == 3 || index == 4) {
            casinoMitaVia.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToBottom = this@TelrarelActivity.findViewById<View>(ViewIds.card_5).id
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    }
            }
        } else {
            casinoMitaVia.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToTop = this@TelrarelActivity.findViewById<View>(ViewIds.line_horizontal_card_4).id
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    }
            }
        }

        with(casinoMitaVia.findViewById<BetSumView>(ViewIds.bet_sum_view_x)) {
            findViewById<EditText>(ViewIds.numbers_text).requestFocus()

            // A "0" shows as an empty field so typing replaces it; the watcher then writes "" back
            // into the slot, which updateMakeBetButton later turns into "0".
            if (editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text.toString() == "0") {
                findViewById<EditText>(ViewIds.numbers_text).setText("")
            } else {
                findViewById<EditText>(ViewIds.numbers_text)
                    .setText(editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text)
            }
        }

    }

    /**
     * Builds the bet list from the five fields in slot order, skipping "" and "0". Indices count
     * only the kept bets, not slot positions: fields "5", "0", "", "2.5", "0" give (0, 5.0) and
     * (1, 2.5). The bonus string is sent as amount 0.0; any other text must parse as a Double.
     */
    private fun collectBets(list: List<TelrarelBottomEditView>): List<TelrarelBet> {
        val bets = mutableListOf<TelrarelBet>()
        var counterAddBet = 0

        (0..4).forEach {
            if (list[it].findViewById<TextView>(ViewIds.edit_bet).text.toString() != "" &&
                list[it].findViewById<TextView>(ViewIds.edit_bet).text.toString() != "0"
            ) {
                if (list[it].findViewById<TextView>(ViewIds.edit_bet).text.toString() ==
                    stringsManager.getString(StringIds.bonus)
                ) {
                    bets.add(
                        TelrarelBet(
                            counterAddBet,
                            0.0
                        )
                    )
                } else {
                    bets.add(
                        TelrarelBet(
                            counterAddBet,
                            list[it].findViewById<TextView>(ViewIds.edit_bet).text.toString().toDouble()
                        )
                    )
                }
                counterAddBet++
            }
        }

        return bets
    }

    /**
     * Enables the play button only when every face-down card has a bet within casinoMitaVia's
     * limits. It counts face-down slots (card_back visible) and, across all five fields, values in
     * [minValue, maxValue], and requires the two counts to match. Example: two face-down cards,
     * fields "1", "5", "0", "0", "0", limits 1 to 100 give countBack 2 and count 2, so the button
     * is enabled. Fields are also normalized on the way.
     */
    private fun updateMakeBetButton() {
        var count = 0
        var countBack = 0

        (0..4).forEach { index ->
            if (cardsView[index].findViewById<ImageView>(ViewIds.card_back).visibility == View.VISIBLE) {
                countBack++
            }
            // A field normalized in this pass is not range-checked until the next call, so an
            // empty field counts as out of range this time.
            if (editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text.toString() == "") {
                editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).setText("0")
            } else if (editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text.toString() == ".") {
                editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).setText("0.")
                casinoMitaVia.findViewById<EditText>(ViewIds.numbers_text).setText("0.")
            } else {
                val sum = if (editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text.toString() ==
                    stringsManager.getString(StringIds.bonus)
                ) 0F
                else editTextsBottom[index].findViewById<TextView>(ViewIds.edit_bet).text.toString().toFloat()
                if (sum >= casinoMitaVia.minValue && sum <= casinoMitaVia.maxValue) {
                    count++
                }
            }
        }

        // In free play the limits are ignored: slot 0 is forced to the bonus string, the button is
        // enabled and the card buttons are locked.
        if (casinoMitaVia.freePlay) {
            casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
                stringsManager.getString(StringIds.bonus_free_play)
            editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet)
                .setText(stringsManager.getString(StringIds.bonus))
            casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).isEnabled = true
            setCardButtonsEnabled(false)
        } else {
            casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).isEnabled = count == countBack
        }
    }

    private fun setDealerTitleAlpha(alpha: Float) {
        findViewById<TextView>(ViewIds.dealer_title).alpha = alpha
    }

    /**
     * The dealer card takes response.cards[dealerCardIndex] and flips, then each face-down slot
     * takes the next card in order, skipping the dealer's entry. response.cards must hold at least
     * one entry per face-down slot plus the dealer's, or the index goes out of range.
     */
    override fun showGameResult(response: TelrarelResponse) {
        setDealerTitleAlpha(1.0f)
        val dealerIndex = response.dealerCardIndex

        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).run {
            card = CardImageMapper.getCardDrawable(this@TelrarelActivity, response.cards[dealerIndex])
            val dealerCard = response.cards[dealerIndex]
            val imageHideView = findViewById<ImageView>(ViewIds.card_image)
            val imageBackView = findViewById<ImageView>(ViewIds.card_back)
            flipCard(imageHideView, imageBackView)
        }

        // i indexes response.cards for the face-down player slots in order. The entry at
        // dealerIndex already went to the dealer, so it is skipped. For example, with three
        // face-down slots and dealerIndex 1, slots get cards[0], cards[2] and cards[3].
        var i = 0

        (0..4).forEach { index ->
            if (cardsView[index].findViewById<ImageView>(ViewIds.card_back).visibility == View.VISIBLE) {
                // Skips only one position, since i passes dealerIndex once; with dealerIndex 0 the
                // first slot gets cards[1].
                if (i == dealerIndex) i++
                cardsView[index].card =
                    CardImageMapper.getCardDrawable(this, response.cards[i])
                val otherCard = response.cards[i]
                val imageHideView = cardsView[index].findViewById<ImageView>(ViewIds.card_image)
                val imageBackView = cardsView[index].findViewById<ImageView>(ViewIds.card_back)
                cardsView[index].flipCard(imageHideView, imageBackView)
                i++
                cardsView[index].markOpened()
            }
        }

        showResultDelayed(response)
    }

    /**
     * Shows the outcome 700 ms later through a Handler bound to the calling thread's Looper.
     */
    private fun showResultDelayed(result: TelrarelResponse) {
        Handler().postDelayed({
            val winSum = MoneyFormatter.formatWithCurrency(roundMoney(result.winSum), currencySymbol)
            val statusText = stringsManager.getString(StringIds.new_year_end_game_win_status, winSum)
            // 2 - win, 3 - lose
            when (result.gameStatus) {
                2 -> findViewById<TextView>(ViewIds.telrarel_end_game_message).text = statusText
                3 -> findViewById<TextView>(ViewIds.telrarel_end_game_message).text =
                    stringsManager.getString(StringIds.game_lose_status)
            }
            // Statuses other than 2 and 3 leave the message text as it was, but the panel is shown
            // in every case.
            findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setVisibleOrGone(true)
            setTextBet(statusText)

            // A slot 0 left at "0" is refilled with the rounded minimum bet, and the bet sum view
            // is set to it, so play again never resends an empty first slot.
            if (editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text.toString() == "0") {
                editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text =
                    roundMoney(casinoMitaVia.minValue).toString()
                findViewById<BetSumView>(ViewIds.bet_sum_view_x).setValue(casinoMitaVia.minValue)
            }

            // Play again is hidden when slot 0 holds the bonus string, and its label shows the
            // total of all slots that a replay will resend.
            with(findViewById<Button>(ViewIds.btn_play_again)) {
                setVisible(
                    editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text.toString() !=
                        stringsManager.getString(StringIds.bonus)
                )
                text = String.format(
                    resources.getString(StringIds.play_one_more_time),
                    MoneyFormatter.format2(getTotalBet()),
                    currencySymbol
                )
            }

            // Controls return only after the result is shown: the end-message panel loses its
            // click listener and the card and bonus buttons are re-enabled.
            presenter.onGameActionFinished()
            findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setOnClickListener(null)
            setCardButtonsEnabled(true)
            setBonusEnabled(true)
        }, 700)
    }

    /**
     * Clears the dealer card and every slot in play, face up or down, keeping their bet fields;
     * slots after the first get their remove button back. Ends with updateMakeBetButton so the
     * play button matches the kept bets.
     */
    fun prepareNewGame() {
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).resetCard()
        setDealerTitleAlpha(0.5f)
        setCardButtonsEnabled(true)
        (0..4).forEach { index ->
            if (cardsView[index].findViewById<ImageView>(ViewIds.card_back).visibility == View.VISIBLE ||
                cardsView[index].findViewById<ImageView>(ViewIds.card_image).visibility == View.VISIBLE
            ) {
                cardsView[index].resetCard()

                if (index != 0) {
                    cardsView[index].showRemoveButton()
                }
            }
        }
        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)
        findViewById<TextView>(ViewIds.text_bet).text = stringsManager.getString(StringIds.telrarel_start_text)
        updateMakeBetButton()
    }

    /**
     * Hides casinoMitaVia while controls are locked; showProgress below shows it again.
     */
    override fun lockControls() {
        super.lockControls()
        casinoMitaVia.setVisibleOrGone(false)
    }

    /**
     * Shows casinoMitaVia again and turns a bonus string in slot 0 back into "0", so it is treated
     * as an empty stake.
     */
    override fun showProgress() {
        super.showProgress()
        casinoMitaVia.setVisibleOrGone(true)
        if (editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text.toString() ==
            stringsManager.getString(StringIds.bonus)
        ) {
            editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).setText("0")
        }
    }

    override fun onBonusSelected(bonus: BonusData) {
        super.onBonusSelected(bonus)
        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)
    }

    /**
     * An active bonus starts a new game, and a FREE_BET also clears slots 1 to 4 and puts the
     * bonus string in slot 0; an inactive one returns the selection to slot 0 and restores the
     * plain play label.
     */
    override fun showBonusSelected(bonus: BonusData) {
        super.showBonusSelected(bonus)
        findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setVisibleOrGone(false)
        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)

        if (bonus.isActive) {
            prepareNewGame()
            // clearOtherBets runs before slot 0 is written and leaves slot 0 visible.
            if (bonus.bonusType == BonusType.FREE_BET) {
                clearOtherBets()
                editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet)
                    .setText(stringsManager.getString(StringIds.bonus))
                casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
                    stringsManager.getString(StringIds.bonus_free_play)
            }

        } else {
            resetToInitialState()
        }

        // Setting numbers_text to "0" fires the mirror watcher, which copies "0" into the selected
        // slot; if that is slot 0, updateMakeBetButton puts the bonus string back only when
        // freePlay is set.
        if (editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text.toString() ==
            stringsManager.getString(StringIds.bonus)
        ) {
            casinoMitaVia.findViewById<EditText>(ViewIds.numbers_text).setText("0")
        }
        updateMakeBetButton()
        // Calls the base showProgress directly, skipping this class's override, which would
        // replace the bonus text in slot 0 with "0".
        super.showProgress()
    }

    /**
     * Toggles the add and minus images on all five cards together; the dealer card is not in
     * cardsView and stays untouched.
     */
    fun setCardButtonsEnabled(param: Boolean) {
        cardsView.forEach {
            it.findViewById<ImageView>(ViewIds.add_image).isEnabled = param
            it.findViewById<ImageView>(ViewIds.minus_image).isEnabled = param
        }
    }

    /**
     * Calls the no-argument showProgress override, so after a reset casinoMitaVia is visible and a
     * bonus string in slot 0 becomes "0".
     */
    override fun reset() {
        super.reset()
        showProgress()
    }

    /**
     * Only toggles the progress overlay; setLoading delegates here.
     */
    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(ViewIds.progress).setVisibleOrGone(show)
    }

    /**
     * Clearing numbers_text fires the mirror watcher and empties the selected slot;
     * updateMakeBetButton, which turns it into "0", runs only when freePlay is off.
     */
    override fun resetFreePlay() {
        super.resetFreePlay()
        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)
        casinoMitaVia.findViewById<EditText>(ViewIds.numbers_text).setText("")
        if (!casinoMitaVia.freePlay) {
            updateMakeBetButton()
        } else {
            casinoMitaVia.freePlay = true
        }
    }

    /**
     * Only hides the result panel; slot values stay as they are.
     */
    override fun clearBets() {
        findViewById<ConstraintLayout>(ViewIds.show_end_game_message).setVisibleOrGone(false)
    }

    /**
     * All four presenter messages route through setBetValue, so each one writes its text as the
     * selected slot's bet.
     */
    override fun showAmount(bet: String) {
        setBetValue(bet)
    }

    override fun showMessage(bet: String) {
        setBetValue(bet)
    }

    override fun showWinMessage(bet: String) {
        setBetValue(bet)
    }

    override fun showError(bet: String) {
        setBetValue(bet)
    }

    /**
     * Writes sum to the selected slot and to numbers_text, whose watcher writes it again to the
     * same slot, then refreshes total, button and focus. getTotalBet later parses this text, so it
     * must be numeric, empty or the bonus string.
     */
    private fun setBetValue(sum: String) {
        editTextsBottom[selectedIndex].findViewById<TextView>(ViewIds.edit_bet).text = sum
        casinoMitaVia.findViewById<EditText>(ViewIds.numbers_text).setText(sum)
        updateTextBet()
        updateMakeBetButton()
        clearNumbersFocus()
    }

    /**
     * Moves the selection to slot 0, unlocks the card buttons, restores the play label and
     * refreshes the total.
     */
    private fun resetToInitialState() {
        selectedIndex = 0
        setCardButtonsEnabled(true)
        editTextsBottom[0].findViewById<TextView>(ViewIds.edit_bet).text.toString()
        casinoMitaVia
            .findViewById<Button>(ViewIds.make_bet_button).text = stringsManager.getString(StringIds.play)
        updateTextBet()
    }

    private fun setTextBet(textBet: String) {
        findViewById<TextView>(ViewIds.text_bet).text = textBet
    }

    /**
     * Sums every field that is neither empty nor the bonus string as a Float, then rounds with
     * roundMoney. Example: "1.5", "2", "", bonus, "0" give 3.5. Any other non-numeric text throws
     * NumberFormatException.
     */
    private fun getTotalBet(): Double {
        var sum = 0F
        (0..4).forEach {
            if (editTextsBottom[it].findViewById<TextView>(ViewIds.edit_bet).text.toString() != "" &&
                editTextsBottom[it].findViewById<TextView>(ViewIds.edit_bet).text.toString() !=
                stringsManager.getString(StringIds.bonus)
            ) {
                sum += editTextsBottom[it].findViewById<TextView>(ViewIds.edit_bet).text.toString().toFloat()
            }
        }
        return roundMoney(sum)
    }


    /**
     * Shows the start prompt when the total is 0, otherwise the formatted total with
     * currencySymbol.
     */
    private fun updateTextBet() {
        val betText = MoneyFormatter.formatWithCurrency(getTotalBet(), currencySymbol)
        if (getTotalBet() == 0.0) {
            findViewById<TextView>(ViewIds.text_bet).text = stringsManager.getString(StringIds.telrarel_start_text)
        } else {
            findViewById<TextView>(ViewIds.text_bet).text = stringsManager.getString(StringIds.sum_bet, betText)
        }
    }

    /**
     * Keeps only slot 0 for a free bet: slots 1 to 4 are hidden, their fields emptied and their
     * cards reset, and every alpha returns to 1 with casinoMitaVia anchored at the bottom.
     */
    private fun clearOtherBets() {
        setCardsAlpha(1.0f)
        (1..4).forEach {
            editTextsBottom[it].hideEdit()
            editTextsBottom[it].findViewById<TextView>(ViewIds.edit_bet).text = ""
            cardsView[it].resetCard()
            cardsView[it].hideCard()
        }
    }


    /**
     * Used by play again; like prepareNewGame it resets the dealer and every slot in play, but
     * leaves remove buttons, card buttons and the play button state alone.
     */
    private fun resetRound() {
        findViewById<TelrarelItemOneView>(ViewIds.dealer_card).resetCard()
        setDealerTitleAlpha(0.5f)

        (0..4).forEach { index ->
            if (cardsView[index].findViewById<ImageView>(ViewIds.card_back).visibility == View.VISIBLE ||
                cardsView[index].findViewById<ImageView>(ViewIds.card_image).visibility == View.VISIBLE
            ) {
                cardsView[index].resetCard()
            }
        }

        casinoMitaVia.findViewById<Button>(ViewIds.make_bet_button).text =
            stringsManager.getString(StringIds.play)
        findViewById<TextView>(ViewIds.text_bet).text = stringsManager.getString(StringIds.telrarel_start_text)
    }

    /**
     * Closes the keyboard and drops focus from numbers_text, then undoes showBetIndex's dimming
     * and layout through setCardsAlpha.
     */
    private fun clearNumbersFocus() {
        casinoMitaVia.findViewById<BetSumView>(ViewIds.bet_sum_view_x).run {
            findViewById<EditText>(ViewIds.numbers_text).closeKeyboard()
            findViewById<EditText>(ViewIds.numbers_text).clearFocus()
        }

        setCardsAlpha(1.0f)
    }

    /**
     * Shows the bet field of the given slot.
     */
    override fun showBet(index: Int) {
        editTextsBottom[index].showEdit()
    }

    /**
     * Restores full alpha and hides the given slot's bet field.
     */
    override fun showLines(index: Int) {
        setCardsAlpha(1.0f)
        editTextsBottom[index].hideEdit()
    }

    override fun resetGame() = prepareNewGame()

    override fun setLoading(loading: Boolean) = showProgress(loading)

    /**
     * Maps this view callback onto the cards' add and minus images.
     */
    override fun setSoundEnabled4(enabled: Boolean) = setCardButtonsEnabled(enabled)
}
