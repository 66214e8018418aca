package com.melvorix.torsaria.features.ixlatra.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.R

/**
 * The coin side chooser of the coin game (head_tail_picker_x of activity_head_and_tail_x): two
 * options side by side, head (side 1) and tail (side 2). The chosen one is drawn opaque, the
 * other faded.
 */
class HeadTailPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val head = createOption(R.string.coin_head, SIDE_HEAD)
    private val tail = createOption(R.string.coin_tail, SIDE_TAIL)

    /**
     * The chosen side, null until one is tapped.
     */
    var value: Int? = null
        private set

    init {
        orientation = HORIZONTAL
        addView(head, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tail, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        select(null)
    }

    private fun createOption(text: Int, side: Int) = TextView(context).apply {
        setText(text)
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { select(side) }
    }

    private fun select(side: Int?) {
        value = side
        head.alpha = if (side == SIDE_HEAD) 1f else FADED
        tail.alpha = if (side == SIDE_TAIL) 1f else FADED
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        head.isEnabled = enabled
        tail.isEnabled = enabled
    }

    fun saveState(outState: Bundle) {
        value?.let { outState.putInt(KEY_SIDE, it) }
    }

    fun restoreState(savedInstanceState: Bundle) {
        select(if (savedInstanceState.containsKey(KEY_SIDE)) savedInstanceState.getInt(KEY_SIDE) else null)
    }

    private companion object {
        const val SIDE_HEAD = 1
        const val SIDE_TAIL = 2
        const val FADED = 0.5f
        const val KEY_SIDE = "head_tail_side"
    }
}
