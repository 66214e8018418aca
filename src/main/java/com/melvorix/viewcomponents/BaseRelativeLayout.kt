/*
 * Inflates the subclass's layout into this RelativeLayout during construction, then calls
 * onLayoutInflated.
 */
package com.melvorix.viewcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

abstract class BaseRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Called from init, before subclass properties are set, so the returned id must not depend on
     * them.
     */
    protected abstract fun getLayoutView(): Int

    init {
        View.inflate(context, getLayoutView(), this)
        onLayoutInflated()
    }

    protected fun onLayoutInflated() {}
}
