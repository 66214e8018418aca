/*
 * Makes SpinView use ThreeRowReelView columns and hands the supplied callback to the visible
 * reel's animationEndListener.
 */
package com.melvorix.three_row_slots.presentation.views

import android.content.Context
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

class ThreeRowSpinView(
    context: Context,
    onAlphaAnimationEnd: () -> Unit
) : SpinView<ThreeRowReelView>(context) {
    override fun createChildView(context: Context): ThreeRowReelView = ThreeRowReelView(context)

    init {
        visible.animationEndListener = onAlphaAnimationEnd
    }
}
