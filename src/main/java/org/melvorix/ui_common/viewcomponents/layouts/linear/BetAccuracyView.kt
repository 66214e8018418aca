/*
 * Shows a centered title and an optional extra line, and exposes its own selected flag through
 * drawable state so state-list drawables can react to it.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import org.melvorix.ui_common.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.utils.ColorAssistant

class BetAccuracyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    private var selected = false

    // Getter without a backing field: the base class reads it while constructing
    override val layoutView: Int
        get() = R.layout.view_bet_accuracy

    /**
     * Runs on each attach, so gravity, orientation, the title's alignment and its theme color are
     * reapplied every time.
     */
    override fun initViews() {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        findViewById<TextView>(R.id.tvTitle).apply {
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(ColorAssistant.resolveColor(context, R.attr.textColorPrimaryNew))
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to add the selected state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (selected) {
            mergeDrawableStates(drawableState, SELECTED_STATE_SET)
        }
        return drawableState
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * Visibility follows whether the new text is non-empty, so passing an empty string hides the
     * extra line.
     */
    fun setExtra(extra: String) = findViewById<TextView>(R.id.tvExtra).run {
        text = extra
        setVisibleOrGone(extra.isNotEmpty())
    }

    /**
     * Keeps the flag in this class's own field instead of passing it to the base class;
     * refreshDrawableState then re-runs onCreateDrawableState, which reads that field.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        refreshDrawableState()
    }

    companion object {
        private val SELECTED_STATE_SET = intArrayOf(
            R.attr.state_selected
        )
    }
}
