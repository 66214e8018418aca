package com.melvorix.torsaria.features.bura.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.melvorix.torsaria.features.common.models.CasinoCard

/**
 * A player's discard pile: the cards moved into it during the round, fanned out from the left,
 * and, when a state is restored, the closed count and the opened cards as plain text.
 */
class BuraDiscardPileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cards = ArrayList<CardState>()
    private var closedCards = 0
    private var openedCards: List<CasinoCard> = emptyList()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TEXT_SP * resources.displayMetrics.scaledDensity
    }

    fun clear() {
        cards.clear()
        closedCards = 0
        openedCards = emptyList()
        invalidate()
    }

    fun setRightMargin(margin: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.rightMargin = margin
            layoutParams = it
        }
    }

    fun setClosedCards(count: Int) {
        closedCards = count
        invalidate()
    }

    fun setOpenedCards(cards: List<CasinoCard>) {
        openedCards = cards
        invalidate()
    }

    /**
     * A card from a hand; its bounds must already be in this view's coordinates.
     */
    fun addCard(cardState: CardState) {
        cards.add(cardState)
        layoutCard(cardState, cards.size - 1)
    }

    /**
     * A card from the table; its bounds must already be in this view's coordinates.
     */
    fun addCardFromTable(cardState: CardState) = addCard(cardState)

    private fun layoutCard(cardState: CardState, index: Int) {
        val width = cardState.bounds.width()
        val height = cardState.bounds.height()
        val left = paddingLeft + index * width / 4
        val target = Rect(left, paddingTop, left + width, paddingTop + height)
        cardState.animateToRect(this, target).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cards.forEach { it.draw(canvas) }
        val lines = ArrayList<String>()
        if (closedCards > 0) lines.add("[$closedCards]")
        if (openedCards.isNotEmpty()) lines.add(openedCards.joinToString(" ") { "${it.cardValue}${it.cardSuit?.name?.firstOrNull() ?: ""}" })
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, paddingLeft.toFloat(), paddingTop + textPaint.textSize * (index + 1), textPaint)
        }
    }

    private companion object {
        const val TEXT_SP = 12
    }
}
