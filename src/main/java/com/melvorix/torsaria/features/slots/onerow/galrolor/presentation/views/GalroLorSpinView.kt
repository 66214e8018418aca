package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.slots.common.views.SpinView

/**
 * One slot view
 */
class GalroLorSpinView (context: Context) : SpinView<GalroLorReelView>(context) {

    /**
     * Each slot spins a GalroLorReelView. setDrawable and setSlotAlpha below act only on the
     * roller held in visible.
     */
    override fun createChildView(context: Context): GalroLorReelView = GalroLorReelView(context)

    fun setDrawable(drawable: Drawable) {
        visible.setDrawable(drawable)
    }

    fun setSlotAlpha(alpha: Float) {
        visible.setSlotAlpha(alpha)
    }
}
