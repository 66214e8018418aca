/*
 * Lays out three slot columns side by side, each a vertical LinearLayout stacking an inflated top
 * rate panel, one spin view from the base class's views list and an inflated bottom panel.
 * Construction runs setupSlots, which builds the columns and adds each panel's rate text and
 * button to the base class's top and bottom lists. A rate click disables the rate buttons and
 * reports the 1-based column and the rate type, 1 for top and 2 for bottom.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.melvorix.torsaria.features.slots.onerow.common.views.BaseHiLoOneSlotsView
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowSpinView
import game.hilo.LanreViaModel
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClickListener
import r8.AppResources
import r8.LayoutIds
import app.ui.ids.ViewIds

class HiLoOneSlotsView : BaseHiLoOneSlotsView<OneRowSpinView> {

    private val backgroundRes = AppResources.ic_hi_lo_slot_background

    /**
     * Keeps every column wrapper so onMeasure can size them.
     */
    private val slotLayouts by lazy { mutableListOf<LinearLayout>() }
    private val slotPadding = AndroidUtils.dpToPx(context, 8f)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below backgroundRes
     * and slotPadding, which setupSlots reads.
     */
    init {
        setupSlots()
    }

    override fun getColumnCount(): Int = 3

    override fun createSpinView(): OneRowSpinView = OneRowSpinView(context)

    /**
     * Inflating with a null root drops the layout's own root params, so margin params are set by
     * hand right after.
     */
    @SuppressLint("InflateParams")
    private fun createSlotView(@LayoutRes layout: Int): View {
        val slotMargins = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            leftMargin = slotPadding
            rightMargin = slotPadding
        }

        val view = LayoutInflater.from(context).inflate(layout, null)
        view.layoutParams = slotMargins
        return view
    }

    private fun createSlotLayout(): LinearLayout {
        val params = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1f)

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = params
        }
    }

    /**
     * Rate type 2 selects the bottom button; 1 and any other value fall back to the top one.
     */
    private fun findRateButton(container: ViewGroup, rateType: Int): ImageButton {
        return when (rateType) {
            1 -> container.findViewById(ViewIds.btnTopRate)
            2 -> container.findViewById(ViewIds.btnBottomRate)
            else -> container.findViewById(ViewIds.btnTopRate)
        }
    }

    private fun findRateTextView(container: ViewGroup, rateType: Int): TextView {
        return when (rateType) {
            1 -> container.findViewById(ViewIds.tvTopRate)
            2 -> container.findViewById(ViewIds.tvBottomRate)
            else -> container.findViewById(ViewIds.tvTopRate)
        }
    }

    /**
     * Order matters: top panel, spin view, bottom panel from top to bottom, and the group is also
     * added to this view and to slotLayouts.
     */
    private fun addSlotGroup(slotView: View): ViewGroup {
        val linearLayout = createSlotLayout()
        val slotViewTop = createSlotView(LayoutIds.item_top_slot_view)
        val slotViewBottom = createSlotView(LayoutIds.item_bottom_slot_view)
        slotView.setBackgroundResource(backgroundRes)
        slotView.layoutParams.height = MATCH_PARENT
        slotView.setPadding(slotPadding, slotPadding, slotPadding, slotPadding)

        linearLayout.addView(slotViewTop)
        linearLayout.addView(slotView)
        linearLayout.addView(slotViewBottom)

        addView(linearLayout)
        slotLayouts.add(linearLayout)
        return linearLayout
    }

    private fun setupSlots() {
        // Detaches any current children, because addView throws for a child that still has a
        // parent.
        removeAllViews()
        for ((position, slotView) in views.withIndex()) {
            val slotGroup = addSlotGroup(slotView)

            // Binds the top panel (1) and then the bottom panel (2) of the column at 0-based
            // position.
            bindSlotControls(slotGroup, 1, position)
            bindSlotControls(slotGroup, 2, position)
        }

        // Stops a multi-finger gesture from being split across different columns.
        setMotionEventSplittingEnabled(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        // Example: a measured width of 900 px gives each column exactly 300 px wide and 900 px
        // tall.
        val sideWidthSpec = MeasureSpec.makeMeasureSpec(width / getColumnCount(), MeasureSpec.EXACTLY)
        val sideHeightSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)

        for (slotGroup in slotLayouts) {
            slotGroup.measure(sideWidthSpec, sideHeightSpec)
        }
    }

    /**
     * Reapplies the column background to every spin view after the base class applies the new
     * drawables.
     */
    override fun setResources(drawables: Array<Drawable>) {
        super.setResources(drawables)
        for (sl in views) {
            sl.setBackgroundResource(backgroundRes)
        }
    }

    /**
     * The default arguments look up the rate text and button inside viewGroup for rateType, so
     * callers pass only the first three.
     */
    protected fun bindSlotControls(
        viewGroup: ViewGroup,
        rateType: Int,
        position: Int,
        rateView: TextView = findRateTextView(viewGroup, rateType),
        actionView: ImageButton = findRateButton(viewGroup, rateType)
    ) {
        val rate = when (rateType) {
            1 -> topRateViews
            2 -> bottomRateViews
            else -> topRateViews
        }

        rate.add(rateView)
        // Shows 0 until the base class receives rates.
        rateView.text = "0"
        val button = when (rateType) {
            1 -> topRateButtons
            2 -> bottomRateButtons
            else -> topRateButtons
        }
        button.add(actionView)
        actionView.setThrottledClickListener {
            setRateButtonsEnabled(false)
            // Passes position + 1, so the leftmost column reports 1.
            rateClickListener(position + 1, rateType)
        }
    }

    /**
     * Each PairOfRates becomes a (topRate, bottomRate) pair, keeping list order, for the base
     * setRates.
     */
    fun setRates3(rates: List<LanreViaModel.PairOfRates>) {
        val transformRates = rates.map { it.topRate to it.bottomRate }
        setRates(transformRates)
    }
}
