/*
 * Wraps a drawable loaded by resource id and keeps a bounds rect for it. When drawn, the drawable
 * is inset by padding on each side. dim and restoreAlpha switch its opacity between 120 and full
 * 255.
 */
package org.melvorix.galrolor.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.melvorix.ui_common.utils.AndroidUtils
import drawables.DrawableUtils

class SlotDrawable {
    private var padding = 0
    private lateinit var drawable: Drawable
    var alpha = 0
    val bounds: Rect = Rect()

    constructor(context: Context) {
        padding = AndroidUtils.dpToPx(context, 0f)
    }

    constructor(id: Int, context: Context) {
        // mutate gives this instance its own drawable state, so changing alpha here leaves other
        // users of the same resource unchanged. A missing resource throws.
        drawable = DrawableUtils.getDrawable(context, id)?.mutate() ?: throw Exception("drawable not found")
        SlotDrawable(context)
    }

    /**
     * Needs drawable to be set, so only instances built with a resource id can draw. For bounds
     * (0,0,100,100) and padding 4, it draws at (4,4,96,96).
     */
    fun draw(canvas: Canvas) {
        drawable.setBounds(
            bounds.left + padding,
            bounds.top + padding,
            bounds.right - padding,
            bounds.bottom - padding
        )
        drawable.draw(canvas)
    }

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        bounds.left = left
        bounds.right = right
        bounds.top = top
        bounds.bottom = bottom
    }

    fun restoreAlpha() {
        drawable.alpha = 255
    }

    fun dim() {
        // An alpha of 120 out of 255 is about 47% opacity.
        drawable.alpha = 120
    }
}
