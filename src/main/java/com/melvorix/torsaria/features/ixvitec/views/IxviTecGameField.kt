package com.melvorix.torsaria.features.ixvitec.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.casino.cards.TableCard
import app.ixvitec.data.IxviTecGameStatus
import app.ui.ids.ViewIds

/**
 * The table of the game: the deck counter (card_on_deck_text), the card just drawn, and the
 * losing field (lose_field) a losing card moves onto.
 */
class IxviTecGameField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val deckText = AppCompatTextView(context).apply {
        id = ViewIds.card_on_deck_text
        gravity = Gravity.CENTER
    }
    private val currentCard = AppCompatTextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        textSize = 28f
    }
    private val loseField = LoseFieldView(context).apply { id = ViewIds.lose_field }
    private val viewCache = mutableMapOf<Int, View>()
    private var animIsEnd: (Boolean) -> Unit = {}

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        addView(deckText, params)
        addView(currentCard, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(loseField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun findCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun setFieldEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Called once the drawn card has landed, with true while the game goes on.
     */
    fun setAnimIsEnd(callback: (Boolean) -> Unit) {
        animIsEnd = callback
    }

    fun showCard(card: TableCard) {
        currentCard.translationX = 0f
        currentCard.text = card.faceText()
    }

    /**
     * Shows the drawn card; a losing card then slides onto the losing field.
     */
    fun playCard(card: TableCard, status: IxviTecGameStatus) {
        showCard(card)
        val goesOn = status == IxviTecGameStatus.ACTIVE
        val shift = if (status == IxviTecGameStatus.LOSE) (loseField.left - currentCard.left).toFloat() else 0f
        currentCard.animate()
            .translationX(shift)
            .setDuration(CARD_ANIMATION_MS)
            .withEndAction { animIsEnd(goesOn) }
            .start()
    }

    fun clear() {
        currentCard.animate().cancel()
        currentCard.translationX = 0f
        currentCard.text = ""
    }

    private companion object {
        const val CARD_ANIMATION_MS = 400L
    }
}
