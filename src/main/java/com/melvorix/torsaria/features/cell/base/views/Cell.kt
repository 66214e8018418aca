/*
 * Inflates one grid cell's layout into a ConstraintLayout and offers setters for its background
 * frame and image view. Every child lookup goes through findCachedView, which stores each
 * findViewById result in the views map, so repeated setters reuse the same references. Each setter
 * acts on one of the two cached children.
 */
package com.melvorix.torsaria.features.cell.base.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.AnimRes as AnimIds
import res.LayoutIds
import app.ui.ids.ViewIds

class Cell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {
    var row = 0
    var column = 0
    /**
     * Reads whatever drawable the image currently holds; because the type is non-null, access
     * throws if no image has been set.
     */
    val drawable: Drawable get() = findCachedView<ImageView>(ViewIds.cellImage).drawable
    /**
     * Id-to-view cache filled lazily by findCachedView; nothing in this class removes entries.
     */
    private val views = mutableMapOf<Int, View>()

    init {
        // Inflating in init attaches the layout's children to this view before any cached lookup
        // runs.
        inflate(context, LayoutIds.view_cell_new, this)
    }

    fun setCellSize(width: Int, height: Int) {
        findCachedView<FrameLayout>(ViewIds.cellBackground).layoutParams.width = width
        findCachedView<FrameLayout>(ViewIds.cellBackground).layoutParams.height = height
    }


    fun setCellSize(width: Int) {
        findCachedView<FrameLayout>(ViewIds.cellBackground).layoutParams.width = width
        findCachedView<FrameLayout>(ViewIds.cellBackground).layoutParams.height = width
    }

    /**
     * Replaces the background's params with fresh match-parent ConstraintLayout params, so any
     * width or height set by setCellSize is discarded.
     */
    fun setMargins(top: Int = 0, bottom: Int = 0, start: Int = 0, end: Int = 0) {
        val lParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        lParams.setMargins(top, bottom, start, end)
        findCachedView<FrameLayout>(ViewIds.cellBackground).layoutParams = lParams
    }

    /**
     * Replaces the image's params with match-parent FrameLayout params carrying the same margin on
     * all four sides, e.g. 8 insets the image by 8px on every edge.
     */
    fun setMargin(margin: Int) {
        val lParams = FrameLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        lParams.setMargins(margin, margin, margin, margin)
        findCachedView<ImageView>(ViewIds.cellImage).layoutParams = lParams
    }

    /**
     * With withAnimation set, the cell_show animation plays once on the image after the new
     * resource and alpha are applied.
     */
    fun setDrawable(res: Int, alpha: Float = 1f, withAnimation: Boolean = false) {
        findCachedView<ImageView>(ViewIds.cellImage).setImageResource(res)
        findCachedView<ImageView>(ViewIds.cellImage).alpha = alpha
        if (withAnimation) {
            findCachedView<ImageView>(ViewIds.cellImage).startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    AnimIds.cell_show
                )
            )
        }
    }

    fun setAnimation(animationRes: Int) {
        // Clears the foreground image so the frame animation set as background is visible.
        findCachedView<ImageView>(ViewIds.cellImage).setImageResource(0)
        findCachedView<ImageView>(ViewIds.cellImage).setBackgroundResource(animationRes)
        // The cast requires animationRes to resolve to an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        val frameAnimation = findCachedView<ImageView>(ViewIds.cellImage).background as AnimationDrawable
        frameAnimation.start()
    }

    fun setBackground(backgroundResId: Int) {
        findCachedView<FrameLayout>(ViewIds.cellBackground).background =
            AppCompatResources.getDrawable(context, backgroundResId)
    }

    // Finds a child view by id and caches it for later lookups.
    fun <T : View> findCachedView(@IdRes id: Int): T {
        // The cast trusts the caller's T, so a mismatched type fails with ClassCastException where
        // the result is used.
        @Suppress("UNCHECKED_CAST")
        return views.getOrPut(id) { findViewById(id) } as T
    }

}
