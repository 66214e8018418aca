/*
 * Hosts the coefficient table from the view_keno_coeffs_table layout and passes highlight and
 * coefficient calls straight through to it.
 */
package com.melvorix.torsaria.features.keno.views

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.view_keno_coeffs_table.view.keno_coeffs_table
import com.melvorix.viewcomponents.BaseFrameLayout
import resources.LayoutIds

class KenoCoeffsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int =
        LayoutIds.view_keno_coeffs_table

    init {
        setWillNotDraw(false)
    }

    /**
     * Arguments mean the same as in the table's highlightCell: column 0 clears, otherwise a
     * 1-based column and a 0-based row.
     */
    fun highlightCell(column: Int, row: Int) {
        keno_coeffs_table.highlightCell(column, row)
    }

    fun setCoeffs(coeffs: List<List<Double>>) {
        keno_coeffs_table.setCoeffs(coeffs)
    }
}
