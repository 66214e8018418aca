package com.melvorix.torsaria.features.slots.onerow.common.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melvorix.torsaria.features.slots.common.views.ReelView

open class OneRowReelView(context: Context) : AppCompatImageView(context), ReelView {

    init {
        adjustViewBounds = true
    }


    /**
     * The dim fade is started without being tracked, so this always reports false.
     */
    override fun isAnimating(): Boolean {
        return false
    }

    override fun reset() {
        alpha = 1f
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Only alpha[0] is read, matching getItemCount() of 1; true fades to 0.3, and reset() restores
     * it.
     */
    override fun playDimAnimation(alpha: BooleanArray) {
        if (alpha[0]) {
            ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).start()
        }
    }

    override fun setRes(drawables: Array<Drawable>) {
        setImageDrawable(drawables[0])
    }

}
