/*
 * Supplies the view_empty_search layout id to its base constraint layout through getLayoutView;
 * JvmOverloads generates the constructor overloads that view inflation from XML calls.
 */
package com.melvorix

import android.content.Context
import android.util.AttributeSet
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.layout.BaseConstraintLayout

class EmptySearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attributeSet, defStyleAttr) {

    override fun getLayoutView(): Int = R.layout.view_empty_search

}
