/*
 * Slides a ConstraintLayout inside a CoordinatorLayout down by its own height when nested content
 * scrolls forward, and back when it scrolls the other way. onLayoutChild records the height,
 * onStartNestedScroll accepts vertical scrolls only, and onNestedScroll picks hide or show.
 * XmlBehavior supplies the constructor used when the behavior is set from layout XML.
 */
package org.melvorix.games_section.feature.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

open class ConstraintLayoutViewBehavior : CoordinatorLayout.Behavior<ConstraintLayout>() {

    /**
     * Child height in pixels from the last layout pass. It stays 0 until the first layout, so a
     * hide before then moves the layout by 0.
     */
    private var height = 0

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        layoutDirection: Int
    ): Boolean {
        this.height = child.height
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ConstraintLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ConstraintLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        when {
            // Only consumed distance counts: dyConsumed 15 hides, -15 shows, and 0 (the content is
            // already at an edge) leaves the layout as it is.
            dyConsumed > 0 -> hideLayout(child)
            dyConsumed < 0 -> showLayout(child)
        }
    }

    private fun hideLayout(layout: ConstraintLayout) {
        layout.clearAnimation()
        layout.animate().translationY(height.toFloat()).duration = 200
    }

    private fun showLayout(layout: ConstraintLayout) {
        layout.clearAnimation()
        layout.animate().translationY(0f).duration = 200
    }

    /**
     * Behavior with the constructor used when inflating it from XML.
     */
    class XmlBehavior(context: Context? = null, attrs: AttributeSet? = null) :
        ConstraintLayoutViewBehavior()
}
