/*
 * Supplies SpinView with GalroLorReelView reels and exposes two setters that change the drawable
 * and alpha of the inherited visible reel.
 */
package org.melvorix.galrolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

class GalroLorSpinView(context: Context) : SpinView<GalroLorReelView>(context) {
    /**
     * Gives SpinView its reel type, GalroLorReelView.
     */
    override fun createChildView(context: Context): GalroLorReelView {
        return GalroLorReelView(context)
    }

    fun setVisibleDrawable(drawable: Drawable) {
        visible.setSlotDrawable(drawable)
    }

    fun setSlotAlpha(alpha: Float) {
        visible.setSlotAlpha(alpha)
    }
}
