package com.melvorix.torsaria.features.slots.threerow.burninghot.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesSpinView
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

/**
 * The five three-row reels of Burning Hot, in the form of its sibling Western Slot reel view
 * (TelvaFenRouletteView), under the names the Burning Hot screens call.
 */
class BurningHotOverrideRouletteView(
    context: Context,
) : LinearLayout(context) {

    private val views: List<SlotsWithWinLinesSpinView>

    // A no-op until a screen sets it, so spin and win callbacks may fire before.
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

    /** The action run when the reels stop or a win has been shown. */
    fun setListener(action: () -> Unit) {
        listener = action
    }

    fun setResources(drawables: Array<Drawable>) {
        views.forEach { it.setResources(drawables) }
    }

    /** Before a round: every reel drops the stop pictures and highlights of the last round. */
    fun prepare() {
        views.forEach { it.reset() }
    }

    /** The activity's name for the same preparation. */
    fun prepareSpin() = prepare()

    fun startSpin() {
        views.forEach { it.spin() }
    }

    /**
     * The reels stop at the combination (one row of symbol ids per reel, its first id the stop);
     * the listener runs once the fifth reel has stopped.
     */
    fun stopSpin(combination: Array<IntArray>, drawables: Array<Array<Drawable>>) {
        val spinListener = object : SpinView.SpinListener {
            private var count = 0

            override fun onFinished() {
                if (++count == SLOTS_COUNT) {
                    listener()
                }
            }
        }
        views.forEachIndexed { index, view ->
            view.prepareSpin(combination[index][0], spinListener, drawables.getOrNull(index) ?: arrayOf())
        }
    }

    /**
     * Shows the win of one line (winLine 0: a scatter win): each cell of setOverWiningResources,
     * (reel, row), takes the highlighted picture (drawables) of its symbol; 2600 ms later the reels
     * show winLines with the plain pictures (allDrawables) and 200 ms after that the listener runs.
     */
    fun setWinResources(
        set1NumberWinCombination: Array<Int>,
        setOverWiningResources: List<Pair<Int, Int>>,
        drawables: Array<Drawable>,
        allDrawables: Array<Drawable>,
        winLine: Int,
        winLines: Array<IntArray>
    ) {
        for (i in setOverWiningResources.indices) {
            views[setOverWiningResources[i].first].setWinResources(
                set1NumberWinCombination, setOverWiningResources, drawables, winLine, i
            )
        }
        handler.postDelayed({
            for (i in winLines.indices) {
                views[i].setCombination(winLines[i], allDrawables)
            }
            handler.postDelayed({ listener() }, WAIT_HIGHLIGHT)
        }, WAIT_NEXT_WIN)
    }

    private companion object {
        const val SLOTS_COUNT = 5
        const val WAIT_HIGHLIGHT = 200L
        const val WAIT_NEXT_WIN = 2600L
    }
}
