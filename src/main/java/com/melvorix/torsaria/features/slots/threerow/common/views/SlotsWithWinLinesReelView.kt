package com.melvorix.torsaria.features.slots.threerow.common.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import org.melvorix.core.presentation.custom_views.slots.common.SpinColumn

/**
 * One reel of a three-row slot: a column of three symbols, top to bottom, shown as a window
 * of the reel rather than a rotation.
 */
open class SlotsWithWinLinesReelView(context: Context) : LinearLayout(context), SpinColumn {

    val views: List<ImageView> = List(ROWS) {
        ImageView(context).apply {
            adjustViewBounds = true
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        }
    }

    init {
        orientation = VERTICAL
        views.forEach { addView(it) }
    }

    override val isInfinite: Boolean
        get() = false

    override val rowCount: Int
        get() = ROWS

    override fun reset() {
        views.forEach { it.alpha = 1f }
    }

    /**
     * Needs a drawable per row; extra ones are ignored.
     */
    override fun setRes(res: Array<Drawable>) {
        views.forEachIndexed { index, view -> view.setImageDrawable(res[index]) }
    }

    /**
     * A flagged row fades to 0.3; reset() restores it.
     */
    override fun setAlphas(alpha: BooleanArray) {
        views.forEachIndexed { index, view ->
            if (alpha[index]) ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).start()
        }
    }

    companion object {
        const val ROWS = 3
    }
}
