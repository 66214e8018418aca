/*
 * Enlarges an image view's measured size so its proportions match the drawable's bounds. One side
 * keeps the size from its measure spec and the other grows. When there is no drawable, its bounds
 * are empty, either spec size is 0, or the ratios are equal, the superclass measurement is kept.
 */
package org.melvorix.ui_common.viewcomponents.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.ui_common.StyleableRes

class ScalableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.AspectRatioImageView).apply {
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawable = drawable
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (drawable != null && drawable.bounds != null && !drawable.bounds.isEmpty() &&
            viewWidth > 0 && viewHeight > 0) {
            val drawableRatio = drawable.bounds.width().toFloat() /
                    drawable.bounds.height().toFloat()
            // Sizes come from the specs, not from super's result. Example for the second branch: a
            // 200x100 spec (ratio 2) and a drawable with ratio 0.5 give width round(100 * 4) = 400
            // and height 100.
            val viewRatio = viewWidth.toFloat() / viewHeight.toFloat()
            // ratio > 1 means width > height,
            // ratio = 1 means width = height,
            // ratio < 1 means width < height
            if (drawableRatio > viewRatio) {
                // fix width, scale up height
                setMeasuredDimension(
                    viewWidth,
                    Math.round(viewHeight * (drawableRatio / viewRatio))
                )
            }
            if (drawableRatio < viewRatio) {
                // fix height, scale up width
                setMeasuredDimension(
                    Math.round(viewHeight * (viewRatio / drawableRatio)),
                    viewHeight
                )
            }
        }
    }
}
