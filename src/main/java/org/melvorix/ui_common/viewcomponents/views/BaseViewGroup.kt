/*
 * Abstract view group that inflates a layout chosen by the subclass into itself during
 * construction and forwards window attachment to a hook. Subclasses must still implement
 * ViewGroup's onLayout.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

abstract class BaseViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    protected abstract fun getLayoutView(): Int

    init {
        // Runs inside this class's constructor, before subclass properties are initialised, so
        // getLayoutView must not depend on subclass state.
        inflateLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onViewAttached()
    }

    private fun inflateLayout() {
        inflate(context, getLayoutView(), this)
    }

    /**
     * Вызывается после того, как View была прикреплена к окну
     */
    protected fun onViewAttached() {

    }

}
