/*
 * Lays out five reels side by side with equal weight and drives them as one unit: it starts spins,
 * sets drawables and combinations, and reports completion through one stored callback. startSpin
 * calls that callback once every reel has finished. After setWinResources, the callback runs 200
 * ms after the delayed value swap, which itself comes 2600 ms later, so it sees the final symbols.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

abstract class DradaVoRouletteView<T : DradaVoSpinView> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Уже существующие Views
     */
    var views: List<T> = mutableListOf()

    /**
     * The completion callback used by startSpin and applyValuesDelayed; it does nothing until
     * setListener replaces it.
     */
    private var listener: () -> Unit = {}
    private var defaultResetListener: () -> Unit = {}

    /**
     * This is called five times from init, before subclass properties are set up.
     */
    protected abstract fun createSpinView(): T

    /**
     * Because getSlotViews adds children, the five reels exist as soon as the view is constructed.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        views = getSlotViews()
    }

    private fun addSpinView(): T {
        val view = createSpinView()
        // In the default horizontal orientation, a weight of 1 on each reel splits the width
        // equally among the five.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            1.0f
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        addView(view)
        return view
    }

    /**
     * newValues may not have more rows than there are reels; row n goes to reel n.
     */
    private fun setSpinValues(newValues: Array<IntArray>, spinResources: Array<Drawable>) {
        for (index in newValues.indices) {
            views[index].setCombination(newValues[index], spinResources)
        }
    }

    private fun getSlotViews(): List<T> = MutableList(5) { addSpinView() }

    /**
     * Calls spin on each reel in turn.
     */
    fun stopAll() {
        for (view in views)
            view.spin()
    }

    /** Sets every reel spinning (the screens' name for the same job). */
    fun spin() = stopAll()

    /**
     * The count is held by the single listener that all reels share, so it counts across reels;
     * the fifth onFinished fires the callback. Each row of values must be non-empty, because only
     * its first element goes to prepareSpin.
     */
    fun startSpin(values: Array<IntArray>, spinResources: Array<Array<Drawable>>) {
        var count = 0
        // The listener fires once all five reels have finished
        val listener = object : SpinView.SpinListener {
            override fun onFinished() {
                count++
                if (count == 5) {
                    this@DradaVoRouletteView.listener()
                }
            }
        }
        for (index in views.indices) {
            // A reel with no resource row gets an empty array instead of failing.
            val resources = spinResources.getOrNull(index) ?: emptyArray()
            views[index].prepareSpin(values[index][0], listener, resources)
        }
    }

    fun setResources(spinResources: Array<Drawable>) {
        for (view in views)
            view.setResources(spinResources)
    }

    fun setValue(values: Array<Array<Drawable>>) {
        for (index in views.indices) {
            views[index].setValue(values[index])
        }
    }

    /**
     * For each win, the first element of its pair picks the reel, and i tells that reel which win
     * it is.
     */
    fun setWinResources(winIds:Array<Int>, winValues: List<Pair<Int,Int>>, winResources: Array<Drawable>, spinResources: Array<Drawable>, index: Int, newValues: Array<IntArray>) {
        for (i in winValues.indices) {
            views[winValues[i].first].setWinResources(winIds, winValues, winResources, index, i)
        }
        handler.postDelayed({ applyValuesDelayed(this, newValues, spinResources) }, 2600)
    }


    /**
     * Applies the final combination first, then fires the callback 200 ms later.
     */
    private fun applyValuesDelayed(
        dradaVoRouletteView: DradaVoRouletteView<T>,
        newValues: Array<IntArray>,
        spinResources: Array<Drawable>
    ) {
        dradaVoRouletteView.setSpinValues(newValues, spinResources)
        handler.postDelayed({ listener() }, 200)
    }




    /**
     * Both indexes go unchecked to the reel's visible column.
     */
    fun setSymbolAlpha(index: Int, symbol: Int, alpha: Float) {
        views[index].setSymbolAlpha(symbol, alpha)
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Only the first reel receives this listener.
     */
    fun setResetCoinsListener(listener: () -> Unit) {
        views[0].setResetCoinsListener(listener)
    }

    companion object
}
