/*
 * Compound view that only supplies its layout resource to the base class, which inflates it when
 * constructed.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.LayoutRes

class EmptySearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseConstraintLayout(context, attrs, defStyle) {

    override fun getLayoutView(): Int = LayoutRes.view_empty_search
}
