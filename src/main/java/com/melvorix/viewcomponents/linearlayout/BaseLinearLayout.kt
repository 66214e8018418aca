/*
 * Base layout that inflates a subclass-chosen layout resource into itself when constructed and
 * gives subclasses an onAttached hook once attached to a window.
 */
package com.melvorix.viewcomponents.linearlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected abstract val layoutView: Int

    init {
        // Passing this as the parent attaches the inflated root's views directly to this layout.
        View.inflate(getContext(), layoutView, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttached()
    }

    /**
     * Runs after the superclass attachment work; empty by default.
     */
    protected open fun onAttached() {

    }
}
