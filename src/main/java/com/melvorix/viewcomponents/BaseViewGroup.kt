/*
 * Inflates the subclass's layout resource into this ViewGroup at construction and calls
 * onLayoutInflated each time the view attaches to a window.
 */
package com.melvorix.viewcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

abstract class BaseViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Subclasses must also implement ViewGroup's abstract onLayout to place the inflated children.
     */
    protected abstract fun getLayoutView(): Int

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, getLayoutView(), this)
    }

    protected fun onLayoutInflated() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onLayoutInflated()
    }
}
