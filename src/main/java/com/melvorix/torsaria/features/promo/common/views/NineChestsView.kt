/*
 * Arranges nine ChestView children in a 3×3 grid of squares sized from the measured width, and
 * allows one chest at a time to be picked. A tap while NONE_ACTIVE switches to OPENING, records
 * the index and reports it through SelectionView.onPageSelected. The caller then calls openChest
 * with the prize, which dims the other chests and animates the chosen one. Each chest reports back
 * to this view as its LoadingView. onShow moves the state to OPENED and calls the listener's
 * onCancel; onHide returns it to NONE_ACTIVE, so the next tap is accepted. The state and active
 * index survive recreation through a Bundle.
 */
package com.melvorix.torsaria.features.promo.common.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import com.melvorix.torsaria.R
import ui.selection.LoadingView
import ui.selection.SelectionView
import org.melvorix.ui_common.utils.setThrottledClick
import app.view.SelectionStateHolder

open class NineChestsView : ViewGroup, LoadingView, SelectionStateHolder {

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    /**
     * Taps are accepted only in NONE_ACTIVE.
     */
    private var state = ChestState.NONE_ACTIVE

    private var listener: SelectionView = object : SelectionView {}
    /**
     * The default of 8 is always replaced in init, either by the chest_margin attribute or by its
     * fallback of 16 px.
     */
    private var margin = 8
    /**
     * Set only by a tap. setAlphaToChests skips this index, so the chest that stays undimmed is
     * the last one tapped, not openChest's selectedIndex.
     */
    private var activeIndex = 0

    /**
     * Calculated in onMeasure and read by onLayout, so layout depends on measuring having run
     * first.
     */
    private var chestSize = 0

    private fun closeAllChests() {
        (0 until childCount)
            .forEach {
                (getChildAt(it) as ChestView).close()
            }
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChestView,
            0,
            0
        )
        try {
            margin =
                arr.getDimensionPixelSize(
                    R.styleable.ChestView_chest_margin,
                    16
                )
        } finally {
            arr.recycle()
        }

        // Children are added in order 0 to 8, and that order maps row by row onto the grid
        // positions used in onLayout.
        for (i in 0 until 9) {
            ChestView(context)
                .also(::addView)
                .run {
                    setThrottledClick {
                        // takeIf drops any tap made while a chest is opening or open. The state is
                        // set to OPENING before the listener is called, so a second tap during the
                        // callback is also ignored.
                        listener.takeIf { state == ChestState.NONE_ACTIVE }?.let {
                            state = ChestState.OPENING
                            activeIndex = i
                            it.onPageSelected(i)
                        }
                    }
                    // Makes this view receive each chest's onShow and onHide.
                    setListener(this@NineChestsView)
                }
        }
    }

    private fun setAlphaToChests(aplha: Float) {
        (0 until childCount)
            .filter { it != activeIndex }
            .forEach {
                getChildAt(it).alpha = aplha
            }
    }

    /**
     * Called by a chest when its open sequence ends.
     */
    override fun onShow() {
        state = ChestState.OPENED
        listener.onCancel()
    }

    override fun onHide() {
        state = ChestState.NONE_ACTIVE
    }

    override fun setOnSelectedListener(listener: SelectionView) {
        this.listener = listener
    }

    /**
     * The bounds arguments are ignored, and children are placed from this view's own origin. For
     * example, with chestSize 100 and margin 16, columns and rows start at 0, 116 and 232.
     */
    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        var top = 0
        var index = 0

        repeat(3) {
            var left = 0
            repeat(3) {
                getChildAt(index)
                    .layout(left, top, left + chestSize, top + chestSize)

                left += chestSize + margin
                index++
            }
            top += chestSize + margin
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The super call runs first so that measuredWidth holds the width taken from the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a width of 332 with margin 16 gives (332 − 32) / 3 = 100 and a height of
        // 332. Pixels lost to integer division are left at the right edge.
        chestSize = (measuredWidth - margin * 2) / 3
        val squareSpec = MeasureSpec.makeMeasureSpec(chestSize, MeasureSpec.EXACTLY)
        setMeasuredDimension(measuredWidth, (chestSize * 3) + margin * 2)

        (0 until childCount)
            .forEach {
                // Every child is measured as an exact chestSize square.
                measureChild(getChildAt(it), squareSpec, squareSpec)
            }
    }

    override fun saveState(outState: Bundle) {
        // The enum ordinal is stored, so reordering ChestState would change the meaning of saved
        // bundles.
        outState.putInt(NINE_CHESTS_STATE, state.ordinal)
        outState.putInt(NINE_CHESTS_ACTIVE, activeIndex)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        activeIndex = savedInstanceState.getInt(NINE_CHESTS_ACTIVE)
        state = ChestState.values()[savedInstanceState.getInt(NINE_CHESTS_STATE)]

        // An opening that was interrupted is treated as finished, just as onShow would do. Every
        // other saved state, OPENED included, restores as NONE_ACTIVE.
        if (state == ChestState.OPENING) {
            state = ChestState.OPENED
            listener.onCancel()
        } else {
            state = ChestState.NONE_ACTIVE
        }
    }

    fun closeActiveChest() {
        // Restores full alpha at once. The state only returns to NONE_ACTIVE when the chest's
        // close animation ends and calls onHide.
        setAlphaToChests(1f)
        (getChildAt(activeIndex) as ChestView).close()
    }

    fun openChest(
        selectedIndex: Int,
        prize: Int,
        onAnimEnd: () -> Unit
    ) {
        // Only chests that are Opened and idle react to close. All the others ignore the call.
        closeAllChests()

        (getChildAt(selectedIndex) as ChestView)
            .let {
                setAlphaToChests(0.35f)
                // ChestView ignores this call unless that chest is Closed and not animating. The
                // dimming is applied either way.
                it.open(prize, onAnimEnd)
            }
    }

    fun clearSelection() {
        // Resets without any animation. The chest's onHide returns this view to NONE_ACTIVE.
        setAlphaToChests(1f)
        (getChildAt(activeIndex) as ChestView).reset()
    }

    enum class ChestState {
        NONE_ACTIVE,
        OPENING,
        OPENED,
        CLOSING
    }

    companion object {
        private const val NINE_CHESTS_STATE = "nine_chests_state"
        private const val NINE_CHESTS_ACTIVE = "nine_chests_active"
    }
}
