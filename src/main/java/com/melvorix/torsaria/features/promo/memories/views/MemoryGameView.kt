package com.melvorix.torsaria.features.promo.memories.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import imageloader.ImageLoader

/**
 * The board of a memory round (layout activity_memories_game_x, id memories): one cell a card of
 * the round's card state, a closed card (0) covered and an opened one showing its value, with the
 * round's bonus for that cell when it has one. Tapping a closed card reports its position.
 */
class MemoryGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    var listener: MemoryGameListener? = null

    private var imageManager: ImageLoader? = null

    private var sportId = 0
    private var cells: List<Int> = emptyList()
    private var cellsBonus: List<Int> = emptyList()
    private var finished = false

    init {
        columnCount = COLUMNS
    }

    fun setImageManager(imageManager: ImageLoader) {
        this.imageManager = imageManager
    }

    fun setCells(sportId: Int, cells: List<Int>, cellsBonus: List<Int>) {
        this.sportId = sportId
        this.cells = cells
        this.cellsBonus = cellsBonus
        finished = false
        draw()
    }

    /** The finished round: its last board, with no more picks. */
    fun setGameResult(sportId: Int, winAmount: Int, bonusesWin: Int, cells: List<Int>, cellsBonus: List<Int>) {
        setCells(sportId, cells, cellsBonus)
        finished = true
        draw()
    }

    fun saveState(outState: Bundle) {
        outState.putInt(KEY_SPORT, sportId)
        outState.putIntegerArrayList(KEY_CELLS, ArrayList(cells))
        outState.putIntegerArrayList(KEY_BONUS, ArrayList(cellsBonus))
        outState.putBoolean(KEY_FINISHED, finished)
    }

    fun restoreState(savedState: Bundle) {
        sportId = savedState.getInt(KEY_SPORT)
        cells = savedState.getIntegerArrayList(KEY_CELLS).orEmpty()
        cellsBonus = savedState.getIntegerArrayList(KEY_BONUS).orEmpty()
        finished = savedState.getBoolean(KEY_FINISHED)
        draw()
    }

    private fun draw() {
        removeAllViews()
        cells.forEachIndexed { position, value ->
            val bonus = cellsBonus.getOrNull(position) ?: 0
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = (CELL_SIZE_DP * resources.displayMetrics.density).toInt()
                minWidth = minHeight
                setTextColor(Color.WHITE)
                text = when {
                    value == 0 -> ""
                    bonus != 0 -> "$value +$bonus"
                    else -> value.toString()
                }
                setBackgroundColor(if (value == 0) COLOR_CLOSED else COLOR_OPEN)
                isEnabled = value == 0 && !finished
                setOnClickListener { listener?.onSlotSelected(position) }
            })
        }
    }

    private companion object {
        const val COLUMNS = 4
        const val CELL_SIZE_DP = 64
        val COLOR_CLOSED = 0xFF455A64.toInt()
        val COLOR_OPEN = 0xFF00897B.toInt()
        const val KEY_SPORT = "memory_sport"
        const val KEY_CELLS = "memory_cells"
        const val KEY_BONUS = "memory_bonus"
        const val KEY_FINISHED = "memory_finished"
    }
}
