package org.melvorix.ui_common.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells when an app bar becomes fully collapsed ([onCollapsed]) and when it leaves that state
 * ([onExpanded]); each is called once per change, and the first offset reports the state it
 * finds.
 */
class ToolbarElevationHelper(
    private val onCollapsed: () -> Unit,
    private val onExpanded: () -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    private var collapsed: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val isCollapsed = appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange
        if (isCollapsed == collapsed) return
        collapsed = isCollapsed
        if (isCollapsed) onCollapsed() else onExpanded()
    }
}
