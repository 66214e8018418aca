/*
 * Base for compound views: the constructor inflates the subclass's layout into this view, and a
 * hook runs after XML inflation finishes.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, getLayoutView(), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        onLayoutInflated()
    }

    /**
     * Called during superclass construction, before subclass fields are initialised, so it must
     * not depend on subclass state.
     */
    protected abstract fun getLayoutView(): Int

    protected open fun onLayoutInflated() {}
}
