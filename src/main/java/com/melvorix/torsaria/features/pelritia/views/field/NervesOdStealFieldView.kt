package com.melvorix.torsaria.features.pelritia.views.field

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import app.coins.CoinsGameState

/**
 * The card field as a grid of plain cells: closed (grey), coin (yellow "$") and opened empty
 * (dark). A tap on a closed cell goes to the click callback with its zero-based row and column.
 * The grid size comes from [settings]; setup builds the cells for it.
 */
class NervesOdStealFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    var settings = PelriTiaFieldSettings(DEFAULT_SIZE, DEFAULT_SIZE, null, null, null, null)

    private val cells = ArrayList<TextView>()
    private var cardClickCallback: ((View, CoinsGameState.OpenedCard) -> Unit)? = null
    private var soundEnabled = true
    private val openHandler = Handler(Looper.getMainLooper())

    fun setup() {
        removeAllViews()
        cells.clear()
        columnCount = settings.width
        rowCount = settings.height
        for (row in 0 until settings.height) {
            for (column in 0 until settings.width) {
                val cell = TextView(context)
                cell.gravity = Gravity.CENTER
                cell.setTextColor(Color.BLACK)
                val size = (CELL_DP * resources.displayMetrics.density).toInt()
                addView(cell, LayoutParams().apply { width = size; height = size; setMargins(2, 2, 2, 2) })
                val card = CoinsGameState.OpenedCard(row * settings.width + column, row, column)
                cell.setOnClickListener { view -> if (cell.tag == null) cardClickCallback?.invoke(view, card) }
                cells.add(cell)
            }
        }
        clear()
    }

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun setCardClickCallback(callback: (View, CoinsGameState.OpenedCard) -> Unit) {
        cardClickCallback = callback
    }

    /**
     * Shows the given cards as coins at once.
     */
    fun setCoins(coins: List<CoinsGameState.OpenedCard>) {
        coins.forEach { cellAt(it)?.let(::showCoin) }
    }

    /**
     * Opens the selected cards one after another and calls [onOpened] after the last one.
     */
    fun openCards(selectedCards: List<CoinsGameState.OpenedCard>, onOpened: () -> Unit) {
        selectedCards.forEachIndexed { index, card ->
            openHandler.postDelayed({ cellAt(card)?.let(::showCoin) }, OPEN_DELAY * index)
        }
        openHandler.postDelayed({ onOpened() }, OPEN_DELAY * selectedCards.size)
    }

    fun clear() {
        openHandler.removeCallbacksAndMessages(null)
        cells.forEach {
            it.tag = null
            it.text = ""
            it.setBackgroundColor(Color.LTGRAY)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        cells.forEach { it.isEnabled = enabled }
    }

    private fun cellAt(card: CoinsGameState.OpenedCard): TextView? =
        if (card.row in 0 until settings.height && card.column in 0 until settings.width)
            cells.getOrNull(card.row * settings.width + card.column) else null

    private fun showCoin(cell: TextView) {
        cell.tag = true
        cell.text = "$"
        cell.setBackgroundColor(Color.YELLOW)
    }

    override fun onDetachedFromWindow() {
        openHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private companion object {
        // No file of the tree gives the field size: a square field until settings say otherwise.
        const val DEFAULT_SIZE = 5
        const val CELL_DP = 48
        const val OPEN_DELAY = 300L
    }
}
