package com.melvorix.torsaria.features.promo.lottery.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

/**
 * The lottery ticket of the promo lottery screen (layout activity_lottery_x, id lottery): a grid of
 * covered cells. Picking a covered cell reports the pick and the play of the round (onPick, then
 * onPlay) and locks the ticket; setPrize then uncovers the cells with the round's winnings and runs
 * its callback; reset covers the ticket again for the next round.
 */
class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var listener: LotteryViewListener? = null

    /** The picked cell of this round, -1 while none is picked. */
    private var pickedPosition = -1

    /** The winnings shown on the ticket, empty while it is covered. */
    private var prizes: List<Int> = emptyList()

    init {
        columnCount = COLUMNS
        buildCells(CELLS)
        showCovered()
    }

    fun setListener(listener: LotteryViewListener) {
        this.listener = listener
    }

    /**
     * Uncovers the ticket with [prizes] (one a cell, the picked cell marked) and runs [func] once
     * they are shown.
     */
    fun setPrize(prizes: List<Int>, func: () -> Unit) {
        this.prizes = prizes
        showPrizes()
        post { func() }
    }

    fun reset() {
        pickedPosition = -1
        prizes = emptyList()
        showCovered()
    }

    fun saveState(): Bundle = Bundle().apply {
        putInt(KEY_PICKED, pickedPosition)
        putIntegerArrayList(KEY_PRIZES, ArrayList(prizes))
    }

    fun restoreState(state: Bundle) {
        pickedPosition = state.getInt(KEY_PICKED, -1)
        prizes = state.getIntegerArrayList(KEY_PRIZES).orEmpty()
        if (prizes.isEmpty()) showCovered() else showPrizes()
    }

    private fun buildCells(count: Int) {
        removeAllViews()
        repeat(count) { position ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = (CELL_SIZE_DP * resources.displayMetrics.density).toInt()
                minWidth = minHeight
                setTextColor(Color.WHITE)
                setOnClickListener { onCellClicked(position) }
            })
        }
    }

    private fun onCellClicked(position: Int) {
        if (pickedPosition >= 0 || prizes.isNotEmpty()) return
        pickedPosition = position
        showCovered()
        listener?.onPick(position)
        listener?.onPlay()
    }

    private fun showCovered() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                text = if (i == pickedPosition) "?" else ""
                setBackgroundColor(if (i == pickedPosition) COLOR_PICKED else COLOR_COVERED)
                isEnabled = pickedPosition < 0
            }
        }
    }

    private fun showPrizes() {
        if (prizes.size > childCount) buildCells(prizes.size)
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                text = prizes.getOrNull(i)?.toString() ?: ""
                setBackgroundColor(if (i == pickedPosition) COLOR_PICKED else COLOR_OPEN)
                isEnabled = false
            }
        }
    }

    private companion object {
        const val COLUMNS = 3
        const val CELLS = 9
        const val CELL_SIZE_DP = 64
        val COLOR_COVERED = 0xFF7A7A7A.toInt()
        val COLOR_PICKED = 0xFF2E7D32.toInt()
        val COLOR_OPEN = 0xFF1565C0.toInt()
        const val KEY_PICKED = "picked"
        const val KEY_PRIZES = "prizes"
    }
}
