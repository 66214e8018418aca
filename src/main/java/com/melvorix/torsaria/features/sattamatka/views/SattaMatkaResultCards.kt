/*
 * Shows four result cards that the user selects to set a multiplier, and later turns them face up
 * one after another to show drawn numbers. Taps update a list of four 0/1 flags, which sets the
 * multiplier label and goes to the chosen-cards listener. Selecting a third card selects all four,
 * and deselecting any card from a full set clears them all. setCoefficients must run before any
 * tap, because the label lookup indexes the coefficient list. setResultCards drives a chain of
 * card animations that ends in the end listener.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.melvorix.viewcomponents.BaseFrameLayout

import res.R

class SattaMatkaResultCards @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout(context, attributeSet, defStyle) {

    override fun getLayoutView(): Int = R.layout.satta_matka_result_cards

    /**
     * Holds a leading 0.0 followed by the values given to setCoefficients, so the index equals the
     * number of selected cards; empty until then.
     */
    private var coefficients: List<Double> = emptyList()

    /**
     * One flag per card in layout order, 1 when selected; setupCard appends the entries, so the
     * list is cleared before cards are set up again.
     */
    private val selectedFlags = arrayListOf<Int>()

    private var chosenCardsListener: (List<Int>) -> Unit = DefaultChosenCardsListener
    private var openCardsAnimationEndListener: () -> Unit = DefaultAnimationEndListener
    private var openCardListener: (Int, Int) -> Unit = DefaultOpenCardListener
    /**
     * Index of the next card to reveal (0 to 3); reaching 4 ends the chain and is reset so a later
     * reveal starts from the first card.
     */
    private var revealIndex: Int = 0

    fun setChosenCardsPositionsListener(listener: (List<Int>) -> Unit) {
        chosenCardsListener = listener
    }

    fun setOpenCardListener(listener: (Int, Int) -> Unit) {
        openCardListener = listener
    }

    fun setOpenCardsAnimationEndListener(listener: () -> Unit) {
        openCardsAnimationEndListener = listener
    }


    fun setResultCards(resultNumbersList: List<Int>) = revealCards(resultNumbersList)

    /**
     * Reveals one card, and its state-change callback reports the index and number, advances
     * revealIndex and calls this again, so numbers must hold at least four entries.
     */
    private fun revealCards(numbers: List<Int>) {
        if (revealIndex == 4) {
            revealIndex = 0
            return openCardsAnimationEndListener()
        }
        val card = listOf<SattaMatkaCard>(
            findViewById(R.id.satta_matka_card_1),
            findViewById(R.id.satta_matka_card_2),
            findViewById(R.id.satta_matka_card_3),
            findViewById(R.id.satta_matka_card_4)
        )[revealIndex]
        // A card that was selected keeps that mark as SELECTED_ACTIVE, and any other card becomes
        // SELECTED.
        card.setCardState(
            if (card.currentState == SattaMatkaCard.CardState.DEFAULT_ACTIVE)
                SattaMatkaCard.CardState.SELECTED_ACTIVE else SattaMatkaCard.CardState.SELECTED,
            true
        ) {
            openCardListener(revealIndex, numbers[revealIndex])
            revealIndex++
            revealCards(numbers)
        }
        card.number = numbers[revealIndex]
    }

    private fun onCardClicked(card: SattaMatkaCard, cardIndex: Int, view: View) {
        if (card.currentState == SattaMatkaCard.CardState.DEFAULT) {
            card.setCardState(SattaMatkaCard.CardState.DEFAULT_ACTIVE)
            card.alpha = 1f
            selectedFlags[cardIndex] = 1
            // Picking a third card selects all four, so the multiplier jumps straight to the
            // full-set value.
            if (selectedFlags.filter { it == 1 }.size == 3) {
                setAllCardsActive(true)
            }
        } else {
            // Deselecting from a full set clears every card first, so one tap on a four-card
            // selection leaves none selected.
            if (selectedFlags.filter { it == 1 }.size == 4) {
                setAllCardsActive(false)
            }
            card.setCardState(SattaMatkaCard.CardState.DEFAULT)
            card.alpha = .5f
            selectedFlags[cardIndex] = 0
        }
        updateCoefficient()
        // The listener receives the live flag list, not a copy.
        chosenCardsListener(selectedFlags)
    }

    /**
     * Rebuilds the flag list as four equal entries and restyles every card to match.
     */
    private fun setAllCardsActive(active: Boolean) {
        selectedFlags.clear()
        val flag = if (active) 1 else 0
        selectedFlags.addAll(arrayListOf(flag, flag, flag, flag))
        listOf<SattaMatkaCard>(
            findViewById(R.id.satta_matka_card_1),
            findViewById(R.id.satta_matka_card_2),
            findViewById(R.id.satta_matka_card_3),
            findViewById(R.id.satta_matka_card_4)
        ).forEach { card ->
            card.setCardState(
                if (active) SattaMatkaCard.CardState.DEFAULT_ACTIVE else SattaMatkaCard.CardState.DEFAULT
            )
            card.alpha = if (active) 1f else .5f
        }
        updateCoefficient()
    }

    override fun initViews() {
        super.initViews()
        selectedFlags.clear()
        listOf<SattaMatkaCard>(
            findViewById(R.id.satta_matka_card_1),
            findViewById(R.id.satta_matka_card_2),
            findViewById(R.id.satta_matka_card_3),
            findViewById(R.id.satta_matka_card_4)
        ).forEach { setupCard(it) }
    }

    /**
     * Example: coefs [1.5, 2.0, 3.0] gives [0.0, 1.5, 2.0, 3.0], and the label starts at x0.0.
     */
    fun setCoefficients(coefs: List<Double>) {
        coefficients = mutableListOf<Double>().apply {
            add(0.0)
            addAll(coefs)
        }
        findViewById<TextView>(R.id.tv_coef).text = "x${coefficients[0]}"
    }

    fun reset() {
        selectedFlags.clear()
        findViewById<TextView>(R.id.tv_coef).text = "x0.0"
        listOf<SattaMatkaCard>(
            findViewById(R.id.satta_matka_card_1),
            findViewById(R.id.satta_matka_card_2),
            findViewById(R.id.satta_matka_card_3),
            findViewById(R.id.satta_matka_card_4)
        ).forEach { setupCard(it) }
    }

    private fun updateCoefficient() {
        val size = selectedFlags.filter { it == 1 }.size
        // The count is used as the index, and four is mapped to 3. With the list above, two cards
        // show x2.0 and four cards show x3.0.
        val coef = coefficients[if (size == 4) 3 else size]
        findViewById<TextView>(R.id.tv_coef).text = "x$coef"
    }

    /**
     * Sets a card face down and disabled, with no number (-1), and gives it a click handler bound
     * to its position among the four card ids.
     */
    private fun setupCard(card: SattaMatkaCard) {
        selectedFlags.add(0)
        card.setCardState(SattaMatkaCard.CardState.DEFAULT)
        card.number = -1
        card.isEnabled = false
        val cardIndex = when (card.id) {
            findViewById<SattaMatkaCard>(R.id.satta_matka_card_1).id -> 0
            findViewById<SattaMatkaCard>(R.id.satta_matka_card_2).id -> 1
            findViewById<SattaMatkaCard>(R.id.satta_matka_card_3).id -> 2
            findViewById<SattaMatkaCard>(R.id.satta_matka_card_4).id -> 3
            else -> -1
        }
        card.setOnClickListener { view -> onCardClicked(card, cardIndex, view) }
    }

    fun setEnable(enabled: Boolean) {
        listOf<SattaMatkaCard>(
            findViewById(R.id.satta_matka_card_1),
            findViewById(R.id.satta_matka_card_2),
            findViewById(R.id.satta_matka_card_3),
            findViewById(R.id.satta_matka_card_4)
        ).forEach {
            // Returns from the whole method, not just this card, at the first card already in the
            // requested state.
            if (it.isEnabled == enabled) { return }
            it.isEnabled = enabled
            it.alpha = if (enabled) .5f else 1f
        }
    }

    /**
     * No-op listeners so the callbacks can be called before any listener is set.
     */
    private object DefaultChosenCardsListener : (List<Int>) -> Unit {
        override fun invoke(chosenCards: List<Int>) {
            // Default implementation (do nothing)
        }
    }

    private object DefaultOpenCardListener : (Int, Int) -> Unit {
        override fun invoke(cardIndex: Int, number: Int) {
            // Default implementation (do nothing)
        }
    }

    private object DefaultAnimationEndListener : () -> Unit {
        override fun invoke() {
            // Default implementation (do nothing)
        }
    }
}
