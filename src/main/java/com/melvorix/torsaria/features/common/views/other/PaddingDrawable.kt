/*
 * Wraps a drawable that is not set yet when the context-only constructor is used, and keeps an
 * outer rect for it. draw fits the drawable inside that rect, inset by 8 dp on each side. The
 * drawable must be set before draw, copyDrawable, dim or resetAlpha, or lateinit access throws.
 */
package com.melvorix.torsaria.features.common.views.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.melvorix.ui_common.utils.AndroidUtils

class PaddingDrawable {

    private lateinit var drawable: Drawable
    private val rect = Rect()
    private var padding: Int = 0

    constructor(context: Context) {
        padding = AndroidUtils.dpToPx(context, 8f)
    }

    constructor(drawable: Drawable, context: Context) : this(context) {
        this.drawable = drawable
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    fun draw(canvas: Canvas) {
        // Bounds are set again on every draw, so changes made through setPadding or the rect from
        // getRect take effect on the next draw.
        drawable.setBounds(rect.left + padding, rect.top + padding, rect.right - padding, rect.bottom - padding)
        drawable.draw(canvas)
    }

    fun copyDrawable(): Drawable {
        // Throws if the drawable has no constant state.
        return drawable.constantState?.newDrawable()!!
    }

    /**
     * Returns the live rect, so callers can change it directly.
     */
    fun getRect(): Rect {
        return rect
    }

    fun resetAlpha() {
        drawable.alpha = 255
    }

    fun dim() {
        drawable.alpha = 120
    }

    /**
     * Sets the outer rect, not the inset. The 8 dp inset is applied in draw.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.rect.left = left
        this.rect.right = right
        this.rect.top = top
        this.rect.bottom = bottom
    }

}
