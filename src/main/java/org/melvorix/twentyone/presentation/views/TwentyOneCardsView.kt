/*
 * Shows a hand of up to slotCount cards over a row of placeholder slots. init must run first: it
 * adds the placeholders to content_transparent, whose child count caps how many cards can be
 * placed, and it fills content_cards with invisible item views. dealCards slides each new card in
 * face down and then flips it; when the flip ends, the rank is updated and reported to
 * updateInterface. showCards puts cards in face up at once and updates only the rank text, with no
 * callbacks. The cards list and cardIndex track what is placed until reset.
 */
package org.melvorix.twentyone.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import app.bet2.BetStatus
import com.melvorix.ui_core.utils.animation.AnimationEndStartListener
import drawables.CardDrawableProvider
import flip.FlipAnimation
import kotlinx.android.synthetic.main.twenty_one_item_x.view.card_back
import kotlinx.android.synthetic.main.twenty_one_item_x.view.card_image
import kotlinx.android.synthetic.main.twenty_one_view_layout_x.view.content_cards
import kotlinx.android.synthetic.main.twenty_one_view_layout_x.view.content_transparent
import kotlinx.android.synthetic.main.twenty_one_view_layout_x.view.current_rank_text
import kotlinx.android.synthetic.main.twenty_one_view_layout_x.view.title
import app.twentyone.model.CardModel
import app.twentyone.model.CardValue
import org.melvorix.twentyone.presentation.game.TwentyOneGameCallback
import common.model.defaultString
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import twentyone.R

class TwentyOneCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseLinearLayout(context, attrs) {

    override val layoutView get() = R.layout.twenty_one_view_layout_x

    /**
     * Cards already placed, in slot order. dealCards and showCards skip any card equal to one
     * here, so passing the whole hand again adds only the new cards.
     */
    private val cards = mutableListOf<CardModel>()
    private var updateInterface: TwentyOneGameCallback? = null
    /**
     * Next slot in content_cards to fill; it never moves past the number of placeholders in
     * content_transparent.
     */
    private var cardIndex = 0
    private var slotCount = 0

    fun dealCards(cards: List<CardModel>, status: BetStatus) {
        cards.filter { it !in this.cards }.forEach { card ->
            dealCard(card, status)
        }
    }

    fun reset() {
        cards.clear()
        cardIndex = 0
        resetSlots()
    }

    fun setUpdateInterface(updateInterface: TwentyOneGameCallback) {
        this.updateInterface = updateInterface
    }

    /**
     * Each call appends amountOfSlots more placeholders to content_transparent, and that child
     * count is what bounds cardIndex. resetSlots, however, rebuilds content_cards with only
     * slotCount views.
     */
    fun init(titleText: String, amountOfSlots: Int) {
        title.text = titleText
        slotCount = amountOfSlots

        for (i in 0 until amountOfSlots) {
            content_transparent.addView(TwentyOneInactiveView(context))
        }
        resetSlots()
    }

    fun showCards(cards: List<CardModel>) {
        cards.filter { it !in this.cards }.forEach { card ->
            showCard(card)
        }
    }

    private fun getRankFromCards(): Int {
        // Plain sum of CardValue.getValue over the held cards, used as the ceiling for the running
        // rank.
        return cards.indices.sumOf { cards[it].value.getValue() }
    }

    private fun dealCard(card: CardModel, betStatus: BetStatus) {
        // Once every placeholder slot is filled, further cards are dropped silently and not
        // recorded.
        if (cardIndex >= content_transparent.childCount) return

        // Starts 100 px per position plus two left of its slot and slides to 0; for example, slot
        // 0 starts at -200 and slot 2 at -400.
        val anim = TranslateAnimation((-100 * (cardIndex + 2)).toFloat(), 0f, 0f, 0f)
        anim.fillAfter = true

        val importantCardImg = TwentyOneItemView(context)
        // Closed: both faces are opaque until flipCard runs at the end of the slide.
        importantCardImg.setCard(CardDrawableProvider.getDrawable(context, card), false)
        anim.setAnimationListener(AnimationEndStartListener(
            onEndAction = {
                flipCard(importantCardImg, card, betStatus)
            }
        ))
        anim.duration = 500

        importantCardImg.startAnimation(anim)

        // Swaps out the invisible item at this index so the later slots keep their positions.
        content_cards.removeViewAt(cardIndex)
        content_cards.addView(importantCardImg, cardIndex)
        cardIndex++

        if (card !in cards) cards.add(card)
    }

    private fun showCard(card: CardModel) {
        if (cardIndex >= content_transparent.childCount) return

        val importantCardImg = TwentyOneItemView(context)
        importantCardImg.setCard(CardDrawableProvider.getDrawable(context, card), true)
        content_cards.removeViewAt(cardIndex)
        content_cards.addView(importantCardImg, cardIndex)
        cardIndex++
        if (card !in cards) cards.add(card)

        importantCardImg.card_back.visibility = View.GONE
        importantCardImg.card_image.visibility = View.VISIBLE
        current_rank_text.visibility = View.VISIBLE
        val currentText = current_rank_text.text.toString()
        // The shown rank never exceeds the sum of the cards' values
        val temp = (if (currentText.isEmpty()) 0 else currentText.toInt()) + card.value.points
        val max = getRankFromCards()
        val finalRank = when {
            temp > max -> max
            else -> temp
        }
        // Exactly two aces show 21, overriding the clamped value.
        current_rank_text.text = if (isTwentyOne()) {
            "21"
        } else {
            finalRank.toString()
        }
    }

    // Two aces count as 21
    private fun isTwentyOne(): Boolean {
        if (cards.size != 2) return false
        val firstCard = cards[0]
        val secondCard = cards[1]
        return if (firstCard.value == CardValue.ACE && secondCard.value == CardValue.ACE) return true
        else false
    }

    private fun resetSlots() {
        // Clears the rank text and refills content_cards with slotCount invisible items, which
        // dealCard and showCard replace by index. cardIndex is reset separately, by reset.
        current_rank_text.text = String.defaultString()
        content_cards.removeAllViews()
        for (i in 0 until slotCount) {
            val cardImg = TwentyOneItemView(context)
            cardImg.visibility = View.INVISIBLE
            content_cards.addView(cardImg)
        }
    }

    private fun flipCard(view: TwentyOneItemView, card: CardModel, status: BetStatus) {
        val flipAnimation = FlipAnimation(view.card_image, view.card_back)

        if (view.card_image.visibility == View.GONE) flipAnimation.reverse()
        view.startAnimation(flipAnimation)
        // onRevealFinished is sent when the flip begins; the rank update and its callbacks run
        // when the flip ends.
        flipAnimation.setAnimationListener(AnimationEndStartListener(
            onEndAction = {
                updateRank(card, status)
            },
            onStartAction = {
                updateInterface?.onRevealFinished()
            }
        ))
    }

    /**
     * Same running-rank calculation as showCard. Because dealCard records cards before their flips
     * finish, the ceiling counts every dealt card, including ones still animating.
     */
    private fun updateRank(card: CardModel, betStatus: BetStatus) {
        current_rank_text.visibility = View.VISIBLE

        val currentText = current_rank_text.text.toString()
        val temp = (if (currentText.isEmpty()) 0 else currentText.toInt()) + card.value.points
        val max = getRankFromCards()
        val finalRank = when {
            temp > max -> max
            else -> temp
        }
        val rank = if (isTwentyOne()) 21 else finalRank
        current_rank_text.text = rank.toString()

        // The rank is reported first, then the number of held cards, both with the status passed
        // to dealCards.
        updateInterface?.onRankChanged(rank, betStatus)
        updateInterface?.onCardCountChanged(cards.size, betStatus)
    }

    companion object

}
