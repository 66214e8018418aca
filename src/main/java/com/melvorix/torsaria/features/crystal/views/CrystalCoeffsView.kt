package com.melvorix.torsaria.features.crystal.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.features.crystal.models.CrystalType

/**
 * The crystal coefficient table: one text row per crystal type with its coefficients, in the
 * order the server sends them. Plain text, no crystal art.
 */
class CrystalCoeffsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setCoeffs(coeffs: Map<CrystalType, List<Float>>) {
        removeAllViews()
        coeffs.forEach { (type, values) ->
            addView(TextView(context).apply {
                setTextColor(Color.WHITE)
                text = "${type.name}: ${values.joinToString(" ")}"
            })
        }
    }
}
