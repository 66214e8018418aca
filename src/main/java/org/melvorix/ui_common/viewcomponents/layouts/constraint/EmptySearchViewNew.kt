/*
 * Compound view showing an empty-search message whose text is chosen by string resource ID.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.UiCommonIds

class EmptySearchViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseConstraintLayout(context, attrs, defStyle) {

    override fun getLayoutView(): Int = org.melvorix.ui_common.LayoutRes.view_empty_search_new

    // The setter stores the value and updates the shown text.
    var emptyText = StringResources.nothing_found
        set(value) {
            // The initial value is set without running this setter, so until it is assigned, the
            // shown text is whatever the layout provides.
            field = value
            findViewById<TextView>(UiCommonIds.tv_empty_search_info).text = context.getText(value)
        }
}
