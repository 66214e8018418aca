/*
 * Lays out a row of spin views, one per column. They share one RoundedFrameDrawable background, 8
 * dp side margins and equal weight. Subclasses choose the view type through createSpinView and may
 * change the column count. The list is built in init, so these overrides run before any subclass
 * property is initialised. spinToResult gives each column its target and a shared listener that
 * fires resultListener once the completion count reaches getColumnCount.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvorix.core.presentation.custom_views.slots.common.SpinView
import org.melvorix.ui_common.utils.AndroidUtils

abstract class SlotsRouletteView<T : SpinView<*>> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var resultListener: (() -> Unit)? = null
    private val background = RoundedFrameDrawable(context)
    private val spacing = AndroidUtils.dpToPx(context, 8f)
    var views: List<T> = ArrayList()

    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        views = getSlotViews()
    }

    protected abstract fun createSpinView(): T

    open fun getColumnCount() = 3

    private fun addSpinView(): T {
        val slotView = createSpinView()
        slotView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f).apply {
            setMargins(spacing, 0, spacing, 0)
            gravity = Gravity.CENTER
        }

        val padding = AndroidUtils.dpToPx(context, 2f)
        slotView.setPadding(0, padding, 0, padding)
        slotView.background = background
        addView(slotView)
        return slotView
    }

    /**
     * Returns a new list. By default it makes getColumnCount views, so 3 columns give 3 views,
     * each already added as a child.
     */
    open fun getSlotViews(): MutableList<T> = (0 until getColumnCount())
            .map { addSpinView() }
            .toMutableList()

    /**
     * Row i of the array goes to column i, so the outer array needs at least as many rows as there
     * are views.
     */
    fun setHighlights(coefficientItem: Array<BooleanArray>) {
        views.mapIndexed { i, spinView ->
            spinView.setAlphas(coefficientItem[i])
        }
    }

    fun stopSpinning() {
        views.forEach { it.reset() }
    }

    fun startSpinning() {
        views.forEach { it.spin() }
    }

    fun spinToResult(value: Array<IntArray>, optional: Array<out Array<Drawable>?>) {

        // Notifies the result listener once every column has stopped
        val listener = object : SpinView.SpinListener {

            private var finished = 0

            override fun onFinished() {
                // finished belongs to this call's listener only. With 3 columns, resultListener
                // runs on the third onFinished and is read at that moment, so a listener set after
                // the spin started is the one used.
                if (++finished == getColumnCount())
                    resultListener?.invoke()
            }
        }
        // Only the first entry of each column's array is used as its target. A missing or null
        // drawable set becomes an empty array.
        views.forEachIndexed { i, slotView ->
            slotView.prepareSpin(value[i][0], listener, optional.getOrNull(i) ?: emptyArray())
        }
    }

    fun setAlpha() {
        views.forEach { it.setAlpha() }
    }

    open fun setResources(drawables: Array<Drawable>) {
        views.forEach {
            it.setResources(drawables)
            it.background = background
        }
    }

    fun setValue(value: Array<Array<Drawable>>) {
        views.mapIndexed { i, slotView ->
            slotView.setValue(value[i])
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        resultListener = listener
    }

    companion object
}
