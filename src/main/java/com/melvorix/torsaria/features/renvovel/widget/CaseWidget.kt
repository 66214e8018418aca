/*
 * Shows one case as an image in one of three states: closed, opened as a loss, or opened as a win
 * with its factor text. The factor view is visible only in the win state.
 */
package com.melvorix.torsaria.features.renvovel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.case_layout.view.*
import torsaria.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CaseWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attributeSet, defStyleAttr) {

    var index: Int = 0

    override fun getLayoutView(): Int =
        R.layout.case_layout

    override fun initViews() {
        super.initViews()
        // Every widget starts in the closed state that setDefault sets.
        setDefault()
    }

    fun setDefault() {
        case_view.setImageResource(R.drawable.ic_case)
        coef_view.visibility = View.GONE
    }

    fun setCaseWin(coef: String) {
        case_view.setImageResource(R.drawable.ic_case_win)
        // coef is put into the R.string.factor format as it is, so callers pass it already
        // formatted.
        coef_view.text = context.getString(R.string.factor, coef)
        coef_view.visibility = View.VISIBLE
    }

    fun setCaseLose() {
        case_view.setImageResource(R.drawable.ic_case_open)
        coef_view.visibility = View.GONE
    }
}
