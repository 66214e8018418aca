/*
 * Inflates a subclass-chosen layout during construction and calls initViews on every window
 * attach, so setup placed there may run more than once.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // This runs before subclass fields are initialized, so a layoutView override must not read
        // them.
        inflate(context, layoutView, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
    }

    protected open fun initViews(){

    }

    @get:LayoutRes
    protected abstract val layoutView: Int

}
