/*
 * Keeps tabs in fixed mode and makes each custom label shrink uniformly. It shrinks from the
 * native label's size down to a minimum that subclasses can change by overriding minTextSizeSp.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.utils.AndroidUtils

open class TabLayoutFixed @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayoutBase(context, attr) {

    /**
     * These values are lazy, so the pixel sizes are computed on first use in configureTabText
     * rather than during construction.
     */
    private val minTextSizeLazy = lazy { AndroidUtils.spToPx(context, minTextSizeSp) }
    private val textSizeGranularityLazy = lazy { AndroidUtils.spToPx(context, 0.1f) }

    init {
        tabMode = MODE_FIXED
    }

    private val minTextSizePx get() = minTextSizeLazy.value
    private val textSizeGranularityPx get() = textSizeGranularityLazy.value

    protected open val minTextSizeSp get() = 10f

    override fun configureTabText(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
        // The platform rejects a maximum that is not above the minimum, so the native text size,
        // truncated to whole pixels, must exceed the converted minimum.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            minTextSizePx,
            nativeTextView.textSize.toInt(),
            textSizeGranularityPx,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    private companion object
}
