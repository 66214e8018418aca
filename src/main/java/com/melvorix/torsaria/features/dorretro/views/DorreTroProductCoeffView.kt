package com.melvorix.torsaria.features.dorretro.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType as DorreTroSymbol
import resources.StyleableRes

/**
 * One row of the coefficient table: the symbol's coefficient icon and the coefficients paid for
 * it. The symbol comes from the fruit_blast_product_type attribute, as for DorreTroProductView.
 */
class DorreTroProductCoeffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val productType: DorreTroSymbol

    private val icon = ImageView(context)
    private val coeffText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val types = context.obtainStyledAttributes(attrs, StyleableRes.DorreTroProductView)
        productType = DorreTroSymbol.fromOrdinal(
            types.getInteger(StyleableRes.DorreTroProductView_fruit_blast_product_type, 0)
        ) ?: DorreTroSymbol.BLUEBERRY
        types.recycle()
        addView(icon)
        addView(coeffText)
        setDefaultState()
    }

    /**
     * Shows the coefficients of this symbol, lowest first, e.g. "x2  x5  x10".
     */
    fun setCoeffInfo(coefficients: List<Float>) {
        coeffText.text = coefficients.joinToString("  ") { "x" + formatCoefficient(it) }
    }

    fun setDefaultState() {
        icon.setImageResource(productType.getCoeffIconRes())
        alpha = 1f
    }

    private fun formatCoefficient(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()
}
