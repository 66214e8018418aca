/*
 * Base LinearLayout for slot views. While it is being built, it inflates the layout id from
 * getLayoutView into itself unless that id is 0, which is the default. It passes window attachment
 * on to the onAttached hook.
 */
package org.melvorix.slots.feature.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class BaseLinearLayoutSlots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private var layoutResId = 0

    init {
        if (getLayoutView() != 0) {
            inflate(this.context, getLayoutView(), this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttached()
    }

    protected open fun onAttached() {

    }

    open fun getLayoutView(): Int = layoutResId
}
