/*
 * Builds a row of three square spinning slots inside a ConstraintLayout and passes each call on to
 * all of them. Construction creates and lays out the slots once. spin arms each slot with its
 * target and a shared counter, and the counter calls the stored listener when all three finish.
 * The other methods read or change every slot, or only the slots picked by index, so any index
 * must stay within 0 to 2.
 */
package org.melvorix.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import galrolor.R
import org.melvorix.core.presentation.custom_views.slots.common.SpinView
import drawables.DrawableUtils

class GalroLorRouletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op, so a spin that finishes before setListener is called does nothing.
     */
    private var listener: () -> Unit = {}

    /**
     * Lazy, so the dimension is read on first use, which happens inside init while the slots are
     * created.
     */
    private val slotPadding: Int by lazy {
        context.resources.getDimension(R.dimen.fruit_cocktail_slot_padding).toInt()
    }

    /**
     * Holds the slots from left to right; index i matches the slot id set for i in createSlotView.
     */
    var views = listOf<GalroLorSpinView>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Each read of slotViews builds and adds three new slot views, so it is read only here.
        views = slotViews
    }

    private fun createSlotView(slotIdx: Int): GalroLorSpinView {
        val slotView = GalroLorSpinView(context)
        // Zero width lets the constraints and the 1:1 ratio set the slot's size.
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        slotView.background = DrawableUtils.getDrawable(context, R.drawable.fruit_cocktail_slot_back)
        when (slotIdx) {
            0 -> {
                slotView.id = R.id.fruit_cocktail_slot_1
            }
            1 -> {
                slotView.id = R.id.fruit_cocktail_slot_2
            }
            2 -> {
                slotView.id = R.id.fruit_cocktail_slot_3
            }
        }
        slotView.layoutParams = params
        slotView.setPadding(slotPadding, slotPadding, slotPadding, slotPadding)
        addView(slotView)
        // Constraints are applied only after the third slot is added, because the set is cloned
        // from this layout and must see all three children.
        if (slotIdx == 2) {
            applyConstraints()
        }
        return slotView
    }

    // Places the three slots side by side, each with a square aspect ratio.
    private fun applyConstraints() {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(
            R.id.fruit_cocktail_slot_1, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        set.connect(
            R.id.fruit_cocktail_slot_1, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, 0
        )
        // Linking slot 1's end to slot 2's start, and slot 2's start back to slot 1, forms a
        // horizontal chain across the parent.
        set.connect(
            R.id.fruit_cocktail_slot_1, ConstraintSet.END,
            R.id.fruit_cocktail_slot_2, ConstraintSet.START, 0
        )

        set.connect(
            R.id.fruit_cocktail_slot_2, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        // The margin of 10 here and on slot 2's end is in pixels and spaces slot 2 from its
        // neighbours.
        set.connect(
            R.id.fruit_cocktail_slot_2, ConstraintSet.START,
            R.id.fruit_cocktail_slot_1, ConstraintSet.END, 10
        )
        set.connect(
            R.id.fruit_cocktail_slot_2, ConstraintSet.END,
            R.id.fruit_cocktail_slot_3, ConstraintSet.START, 10
        )

        set.connect(
            R.id.fruit_cocktail_slot_3, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        set.connect(
            R.id.fruit_cocktail_slot_3, ConstraintSet.START,
            R.id.fruit_cocktail_slot_2, ConstraintSet.END, 0
        )
        set.connect(
            R.id.fruit_cocktail_slot_3, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, 0
        )

        // Width is matched to the constraints, so this ratio makes each slot's height equal its
        // width.
        set.setDimensionRatio(R.id.fruit_cocktail_slot_1, "1:1")
        set.setDimensionRatio(R.id.fruit_cocktail_slot_2, "1:1")
        set.setDimensionRatio(R.id.fruit_cocktail_slot_3, "1:1")

        set.applyTo(this)
    }

    /**
     * Computed on each read with no backing field, which is why init can use it before this
     * declaration.
     */
    private val slotViews: List<GalroLorSpinView>
        get() {
            val resultList = mutableListOf<GalroLorSpinView>()
            for (i in 0 until 3) {
                resultList.add(createSlotView(i))
            }
            return resultList
        }

    fun stopSpinning() {
        views.forEach {
            it.reset()
        }
    }

    fun startSpinning() {
        views.forEach {
            it.spin()
        }
    }

    fun spin(value: Array<IntArray>, optional: Array<Array<Drawable>>) {
        // Notifies the listener once all three slots have finished.
        val listener = object : SpinView.SpinListener {
            private var finishedCount = 0
            override fun onFinished() {
                finishedCount++
                if (finishedCount == 3) {
                    this@GalroLorRouletteView.listener()
                }
            }
        }
        views.forEachIndexed { item, view ->
            val arr = optional.getOrNull(item) ?: emptyArray()
            // Only the first number of each row in value is used, and value needs a row for each
            // slot. Missing rows of optional fall back to an empty array.
            view.prepareSpin(value[item][0], listener, arr)
        }
    }

    fun collectDrawables() {
        views.map {
            it.stop()
        }
    }

    /**
     * Returns one position per slot, in slot order.
     */
    fun getDrawablesPosition(): List<Int> {
        return views.map {
            it.getCurrentPositionDrawable()
        }
    }

    /**
     * Each index in viewNumbers must be 0 to 2; a repeated index just sets the same alpha again.
     */
    fun setAlpha(viewNumbers: List<Int>, alpha: Float) {
        viewNumbers.forEach {
            views[it].setSlotAlpha(alpha)
        }
    }

    fun setDrawablesPosition(drawablesPosition: List<Int>) {
        // An empty list puts every slot at position 0; otherwise the list needs at least three
        // entries.
        views.forEachIndexed { item, view ->
            view.setCurrentPositionDrawable(if (drawablesPosition.isEmpty()) 0 else drawablesPosition[item])
        }
    }

    fun setResources(drawables: Array<Drawable>) {
        views.forEach {
            it.setResources(drawables)
        }
    }

    fun setUpdateResources(viewNumbers: List<Int>, drawable: Drawable) {
        viewNumbers.forEach {
            views[it].setVisibleDrawable(drawable)
        }
    }

    /**
     * value needs one array per slot, in slot order.
     */
    fun setValue(value: Array<Array<Drawable>>) {
        views.forEachIndexed { index, view ->
            view.setValue(value[index])
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    companion object
}
