/*
 * MotionLayout that drives its progress from the scroll offset of a parent AppBarLayout. It
 * registers as an offset listener while attached and unregisters on detach, and does nothing if
 * the parent is another type.
 */
package org.melvorix.ui_common.viewcomponents.motion

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class AppBarMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // The offset runs from 0 when expanded down to -totalScrollRange, so progress goes from 0
        // to 1. For example, an offset of -150 with a range of 300 gives 0.5.
        progress = -1 * i.toFloat() / appBarLayout.totalScrollRange
    }

}
