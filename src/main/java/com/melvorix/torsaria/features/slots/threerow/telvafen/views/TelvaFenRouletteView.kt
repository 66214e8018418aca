/*
 * Lays out five equal-width spin views side by side and drives them through a round. spinSlots
 * starts every reel and fires listener once all of them finish. setWinResources highlights the
 * winning reels, waits, restores the final combination and then fires the same listener.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesSpinView
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

abstract class TelvaFenRouletteView<T : SlotsWithWinLinesSpinView> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        private const val SLOTS_COUNT = 5
        private const val WAIT_HIGHLIGHT = 200L
        private const val WAIT_NEXT_WIN = 2600L
    }

    var views: List<T> = listOf()

    /**
     * Defaults to a no-op, so the finish callbacks can run before a caller assigns one.
     */
    var listener: () -> Unit = DefaultListener

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        views = getSlotViews()
    }

    protected abstract fun createSpinView(): T

    private fun getSlotViews() = (0 until SLOTS_COUNT).map { createSlotView() }.toList()

    private fun createSlotView(): T {
        val view = createSpinView()

        // Full size with weight 1 in the default horizontal LinearLayout gives each of the five
        // reels an equal share of the width.
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1F
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        addView(view)

        return view
    }

    fun stopSpinning() {
        views.forEach { slot -> slot.spin() }
    }

    fun spinSlots(value: Array<IntArray>, optional: Array<Array<Drawable>>) {
        // All reels share one listener and counter; the fifth onFinished call brings count to 5
        // and triggers listener.
        val spinListener = object : SpinView.SpinListener {
            private var count = 0

            override fun onFinished() {
                if (++count == SLOTS_COUNT) {
                    listener()
                }
            }
        }
        views.forEachIndexed { index, slotView ->
            val id = value[index][0]
            val resArray = optional.getOrNull(index) ?: arrayOf()
            slotView.prepareSpin(id, spinListener, resArray)
        }
    }

    fun setResources(drawables: Array<Drawable>) {
        views.forEach {
            it.setResources(drawables)
        }
    }

    fun setValue(value: Array<Array<Drawable>>) {
        views.forEachIndexed { index, slotView ->
            slotView.setValue(value[index])
        }
    }

    fun setWinResources(
        drawables: Array<Int>,
        map: List<Pair<Int, Int>>,
        winDrawables: Array<Drawable>,
        defaultDrawables: Array<Drawable>,
        columnSlots: Int,
        combination: Array<IntArray>
    ) {
        // Entry i of map names the reel to highlight through its first element, and that reel also
        // receives the index i.
        for (i in 0 until map.size) {
            views[map[i].first].setWinResources(
                drawables,
                map, winDrawables,
                columnSlots, i
            )
        }
        // The combination is restored after 2600 ms and listener runs 200 ms after that, about 2.8
        // s after this call.
        handler.postDelayed({ applyCombinationDelayed(combination, defaultDrawables) }, WAIT_NEXT_WIN)
    }

    private fun applyCombinationDelayed(ids: Array<IntArray>, reels: Array<Drawable>) {
        applyCombination(ids, reels)
        handler.postDelayed({ listener.invoke() }, WAIT_HIGHLIGHT)
    }

    private fun applyCombination(ids: Array<IntArray>, reels: Array<Drawable>) {
        // ids may hold at most five rows, one per reel view.
        for (i in ids.indices) {
            views[i].setCombination(ids[i], reels)
        }
    }

    private object DefaultListener : () -> Unit {
        override fun invoke() {}
    }
}
