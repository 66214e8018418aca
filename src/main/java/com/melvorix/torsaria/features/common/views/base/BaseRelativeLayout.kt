/*
 * Abstract RelativeLayout that inflates a subclass-chosen layout into itself during construction.
 * It then calls an optional hook where subclasses can bind child views.
 */
package com.melvorix.torsaria.features.common.views.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

abstract class BaseRelativeLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, set, defStyleAttr) {

    init {
        // This runs before subclass property initializers, so an override of getLayoutView or
        // onViewInflated must not rely on subclass fields.
        inflateLayout()
    }

    protected abstract fun getLayoutView(): Int

    private fun inflateLayout() {
        LayoutInflater.from(context)
            .inflate(getLayoutView(), this, true)

        onViewInflated()
    }

    protected open fun onViewInflated() {}


}
