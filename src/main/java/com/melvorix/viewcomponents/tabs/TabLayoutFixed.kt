/*
 * Gives tabs equal fixed widths and lets each custom label shrink to fit. The range runs from the
 * native label's size down to a 10sp floor, in 0.1sp steps, all converted to pixels.
 */
package com.melvorix.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import org.melvorix.ui_common.utils.AndroidUtils

class TabLayoutFixed @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : TabLayoutBase(context, attrs) {

    /**
     * Computed once, on first use, from the view's context.
     */
    private val minTextSizePx by lazy { AndroidUtils.spToPx(context, MIN_TEXT_SIZE_SP) }
    private val textSizeGranularityPx by lazy { AndroidUtils.spToPx(context, TEXT_SIZE_GRANULARITY_SP) }

    init {
        tabMode = TabLayout.MODE_FIXED
    }

    override fun Tab.doTransformations(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
        // Truncated to whole pixels, so 42.7px becomes 42, and that value caps the autosize range.
        val maxTextSize = nativeTextView.textSize.toInt()
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minTextSizePx,
                maxTextSize,
                textSizeGranularityPx,
                TypedValue.COMPLEX_UNIT_PX
        )
    }

    private companion object {

        private const val MIN_TEXT_SIZE_SP = 10f
        private const val TEXT_SIZE_GRANULARITY_SP = 0.1f
    }
}
