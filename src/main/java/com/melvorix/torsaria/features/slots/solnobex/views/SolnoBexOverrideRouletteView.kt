package com.melvorix.torsaria.features.slots.solnobex.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesSpinView
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

/**
 * The reels of the lucky slot: five reels of three rows, in the form of the sibling three-row
 * reel views (BurningHotOverrideRouletteView), under the names SolnoBexActivity calls. The
 * combinations come as the server grid, 3 rows of 5 symbols; reel i shows column i of it.
 */
class SolnoBexOverrideRouletteView(
    context: Context,
) : LinearLayout(context) {

    private val views: List<SlotsWithWinLinesSpinView>

    // A no-op until the screen sets it, so a stop may come before.
    private var listener: () -> Unit = {}

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        views = (0 until SLOTS_COUNT).map { createSlotView() }
    }

    private fun createSlotView(): SlotsWithWinLinesSpinView {
        val view = SlotsWithWinLinesSpinView(context)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        addView(view)
        return view
    }

    /** The action run once all reels have stopped. */
    fun setListener(action: () -> Unit) {
        listener = action
    }

    /** The pictures every reel spins through. */
    fun setResources(drawables: Array<Drawable>) {
        views.forEach { it.setResources(drawables) }
    }

    /** Shows [slots] (rows of symbol ids) at once, with their pictures from [drawables]. */
    fun setDefaultResources(slots: Array<IntArray>, drawables: Array<Drawable>) {
        views.forEachIndexed { column, view ->
            val ids = slots.mapNotNull { it.getOrNull(column) }
            if (ids.size == ROWS_COUNT && ids.all { it in drawables.indices }) {
                view.setCombination(ids.toIntArray(), drawables)
            }
        }
    }

    /** Every reel drops the highlights of the last round and spins until stopSpin. */
    fun startSpin() {
        views.forEach {
            it.reset()
            it.spin()
        }
    }

    /**
     * The reels stop at [rows] (pictures of the grid, row by row); the listener runs once the last
     * reel has stopped.
     */
    fun stopSpin(rows: Array<Array<Drawable>>) {
        val spinListener = object : SpinView.SpinListener {
            private var count = 0

            override fun onFinished() {
                if (++count == SLOTS_COUNT) {
                    listener()
                }
            }
        }
        views.forEachIndexed { column, view ->
            val pictures = rows.mapNotNull { it.getOrNull(column) }
            view.prepareSpin(0, spinListener, if (pictures.size == ROWS_COUNT) pictures.toTypedArray() else arrayOf())
        }
    }

    /**
     * Highlights the cells of the won lines: each (column, row, symbol) takes the highlighted
     * picture of its symbol from [winDrawables].
     */
    fun setResForWinLines(winDrawables: Array<Drawable>, winLines: List<Triple<Int, Int, Int>>) {
        winLines.forEach { (column, row, symbol) ->
            if (column in views.indices && row in 0 until ROWS_COUNT && symbol in winDrawables.indices) {
                views[column].setWinResources(arrayOf(symbol), listOf(column to row), winDrawables, 0, 0)
            }
        }
    }

    private companion object {
        const val SLOTS_COUNT = 5
        const val ROWS_COUNT = 3
    }
}
