/*
 * Forces the view's height to a fixed fraction of the width it is offered, replacing the parent's
 * height constraint before the normal measure pass runs.
 */
package org.melvorix.ui_common.viewcomponents.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.ui_common.StyleableRes
import ui.attributes.AttributeLoader

class MeasuredImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Fraction of the offered width used as the exact height; it stays at this value when the view
     * is built without an attribute set.
     */
    private var heightOfWidth = 0.5322f

    init {
        attrs?.let {
            AttributeLoader(context, it, StyleableRes.MeasuredImageView).use { loader ->
                loader.getFloatAttribute(
                    StyleableRes.MeasuredImageView_heightOfWidth,
                    heightOfWidth
                ) { heightOfWidth = it }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged; a width of 400 with a fraction of 0.5 gives an
        // exact height of 200, and a width spec of size 0 gives height 0.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * heightOfWidth).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
