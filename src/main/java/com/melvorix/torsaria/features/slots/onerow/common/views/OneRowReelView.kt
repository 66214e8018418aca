package com.melvorix.torsaria.features.slots.onerow.common.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.core.presentation.custom_views.slots.common.SpinColumn

open class OneRowReelView(context: Context) : AppCompatImageView(context), SpinColumn {

    init {
        adjustViewBounds = true
    }


    /**
     * A single picture per reel, so the spin shows a window of pictures rather than a rotation.
     */
    override val isInfinite: Boolean
        get() = false

    override fun reset() {
        alpha = 1f
    }

    override val rowCount: Int
        get() = 1

    /**
     * Only alpha[0] is read, matching rowCount of 1; true fades to 0.3, and reset() restores
     * it.
     */
    override fun setAlphas(alpha: BooleanArray) {
        if (alpha[0]) {
            ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).start()
        }
    }

    override fun setRes(res: Array<Drawable>) {
        setImageDrawable(res[0])
    }

    /**
     * Subclasses turn highlighting off for reels that are never highlighted.
     */
    open fun isHighlightEnabled(): Boolean = true

    open fun setSlotDrawable(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    open fun setSlotAlpha(alpha: Float) {
        this.alpha = alpha
    }

}
