/*
 * Adapts OneRowReelView by turning highlighting off and passing the slot drawable and alpha
 * straight to this view's own image and alpha setters.
 */
package org.melvorix.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowReelView

class GalroLorReelView(context: Context) : OneRowReelView(context) {

    override fun isHighlightEnabled(): Boolean {
        return false
    }

    override fun setSlotDrawable(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    override fun setSlotAlpha(alpha: Float) {
        setAlpha(alpha)
    }
}
