/*
 * Puts the shared custom-label tab layout in scrollable mode at construction, and subclasses
 * extend it.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet

open class TabLayoutScrollable @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayoutBase(context, attr) {

    init {
        tabMode = MODE_SCROLLABLE
    }
}
