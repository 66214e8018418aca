/*
 * Lays out three square slot reels in a row and drives them as one unit. The constructor builds
 * the reels through the subclass's createView and gives each a fixed id, so that one ConstraintSet
 * can chain them across the width once the third is added. Callers feed drawables through
 * setResources or setValue and call startAll to spin. spin then passes the stop values, and the
 * callback from setListener fires after all three reels report their end. stopAll resets the
 * rollers, while setAlpha and setUpdateResources touch only the listed reel indexes.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melvorix.torsaria.features.slots.common.views.SpinView
import res.Dimens
import res.Drawables
import app.ui.ids.ViewIds

/**
 * Base view holding slot spin views
 *
 * @param <T> Type of the view to hold inside
 */
abstract class GalroLorRouletteView<T: GalroLorSpinView> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Filled once in init with exactly three reels in id order slot_1, slot_2, slot_3; every index
     * used by spin, setAlpha, setUpdateResources and setValue is a position in this list.
     */
    var views: List<T> = mutableListOf()

    /**
     * Invoked by spin's end counter; the no-op default keeps spin working before setListener is
     * called.
     */
    private var listener: () -> Unit = {}

    /**
     * Lazy, so the dimension is read on the first createSlot call and the same value pads all four
     * sides of every reel.
     */
    private val slotPadding by lazy {
        context.resources.getDimension(Dimens.fruit_cocktail_slot_padding).toInt()
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        views = getSlotViews()
    }

    /**
     * Only counts 0 to 2 get an id. applyConstraints runs on the third call because its connects
     * name all three ids, so all three must already be children.
     */
    private fun createSlot(count: Int): T {
        val view = createView().apply {
            // MATCH_CONSTRAINT width lets the chain split the row; the 1:1 ratio set in
            // applyConstraints then makes each height equal its width.
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@GalroLorRouletteView.context, Drawables.fruit_cocktail_slot_back)

            when(count) {
                0 -> id = ViewIds.fruit_cocktail_slot_1
                1 -> id = ViewIds.fruit_cocktail_slot_2
                2 -> id = ViewIds.fruit_cocktail_slot_3
            }

            layoutParams = lp

            setPadding(slotPadding, slotPadding, slotPadding, slotPadding)
        }
        addView(view)

        if (count == 2) {
            applyConstraints()
        }

        return view
    }

    private fun applyConstraints() {
        // clone copies the children's current layout, so applyTo changes only the connections and
        // ratios listed below.
        with(ConstraintSet()) {
            clone(this@GalroLorRouletteView)

            val parent = ConstraintSet.PARENT_ID

            connect(ViewIds.fruit_cocktail_slot_1, ConstraintSet.TOP, parent, ConstraintSet.TOP, 0)
            connect(ViewIds.fruit_cocktail_slot_1, ConstraintSet.START, parent, ConstraintSet.START, 0)
            connect(ViewIds.fruit_cocktail_slot_1, ConstraintSet.END, ViewIds.fruit_cocktail_slot_2, ConstraintSet.START, 0)

            connect(ViewIds.fruit_cocktail_slot_2, ConstraintSet.TOP, parent, ConstraintSet.TOP, 0)
            // Slot 2 has a 10 px margin on both sides, so the gaps sit around the middle reel
            // while the outer reels reach the parent edges.
            connect(ViewIds.fruit_cocktail_slot_2, ConstraintSet.START, ViewIds.fruit_cocktail_slot_1, ConstraintSet.END, 10)
            connect(ViewIds.fruit_cocktail_slot_2, ConstraintSet.END, ViewIds.fruit_cocktail_slot_3, ConstraintSet.START, 10)

            connect(ViewIds.fruit_cocktail_slot_3, ConstraintSet.TOP, parent, ConstraintSet.TOP, 0)
            connect(ViewIds.fruit_cocktail_slot_3, ConstraintSet.START, ViewIds.fruit_cocktail_slot_2, ConstraintSet.END, 0)
            connect(ViewIds.fruit_cocktail_slot_3, ConstraintSet.END, parent, ConstraintSet.END, 0)

            setDimensionRatio(ViewIds.fruit_cocktail_slot_1, "1:1")
            setDimensionRatio(ViewIds.fruit_cocktail_slot_2, "1:1")
            setDimensionRatio(ViewIds.fruit_cocktail_slot_3, "1:1")

            applyTo(this@GalroLorRouletteView)
        }
    }

    private fun getSlotViews(): List<T> {
        return mutableListOf<T>().apply {
            for (i in 0 until 3) {
                add(createSlot(i))
            }
        }
    }

    protected abstract fun createView(): T

    fun stopAll() { views.forEach { it.resetRollers() } }
    fun startAll() { views.forEach { it.startSpin() } }

    /**
     * Each reel stops on value[index][0] only, so value needs at least three rows. optional gives
     * per-reel drawables, and any missing index gets an empty array.
     */
    fun spin(value: Array<IntArray>, optional: Array<Array<Drawable>> = emptyArray()) {
        // One counter is shared by all three reels. The third onSpinEnd call invokes the view's
        // listener field, not the local val declared below it, and later calls do not match 3
        // again.
        class Listener : SpinView.SpinEndListener {

            private var completed = 0

            override fun onSpinEnd() {
                if (++completed == 3) {
                    listener.invoke()
                }

            }
        }

        val listener = Listener()
        views.forEachIndexed { index, cell ->
            cell.prepareStop(
                value[index][0], listener, optional.getOrElse(index)
                {emptyArray()}
            )
        }
    }

    fun setAlpha(viewNumbers: List<Int>, alpha: Float) {
        viewNumbers.forEach {
            views[it].setSlotAlpha(alpha)
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setResources(drawables: Array<Drawable>) {
        views.forEach {
            it.setResources(drawables)
        }
    }

    fun setUpdateResources(viewNumbers: List<Int>, drawable: Drawable) {
        viewNumbers.forEach {
            views[it].setDrawable(drawable)
        }
    }

    /**
     * value must hold one array per reel, in reel order.
     */
    fun setValue(value: Array<Array<Drawable>>) {
        views.forEachIndexed { index, it ->
            it.setValue(value[index])
        }
    }
}
