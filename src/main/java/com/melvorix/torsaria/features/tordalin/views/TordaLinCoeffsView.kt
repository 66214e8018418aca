package com.melvorix.torsaria.features.tordalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in (W11-T2): the coefficient row of the TordaLin (hot dice) screen, written from its
 * callers (TordaLinFragment / TordaLinActivity: setCoeffs(List<Int>), the coefficients the
 * presenter gets from the repository). Each coefficient is shown as "x<value>".
 */
class TordaLinCoeffsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCoeffs(coeffs: List<Int>) {
        removeAllViews()
        coeffs.forEach { coeff ->
            addView(TextView(context).apply {
                text = "x$coeff"
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            })
        }
    }
}
