/*
 * Base for RelativeLayout views whose content comes from one layout resource: the constructor
 * inflates the subclass's layoutView into this view, then calls initViews.
 */
package org.melvorix.ui_common.viewcomponents.layouts.relative

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes

abstract class BaseRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    @get:LayoutRes
    protected abstract val layoutView: Int

    init {
        inflate(this.context, layoutView, this)
        initViews()
    }

    protected fun initViews() {}

}
