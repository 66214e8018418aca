/*
 * A frame layout that only supplies the cases_view_circle layout through getLayoutView and adds no
 * state or behaviour.
 */
package com.melvorix.torsaria.features.cases.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CasesWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView() = R.layout.cases_view_circle
}
