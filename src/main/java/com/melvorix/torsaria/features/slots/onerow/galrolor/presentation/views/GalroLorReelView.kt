/*
 * One-row reel view that shows a single drawable as its image, applies setSlotAlpha directly as
 * the view's alpha, and always reports that it is not animating.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowReelView

class GalroLorReelView constructor(
    context: Context
) : OneRowReelView(context) {

    fun setDrawable(drawable: Drawable) = setImageDrawable(drawable)

    override fun setSlotAlpha(slotAlpha: Float) {
        setAlpha(slotAlpha)
    }

    fun isAnimating() = false

}
