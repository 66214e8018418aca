package com.melvorix.torsaria.features.lormemex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the bonus indicator as "current/max".
 */
class WildFruitBonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setValue(currentValue: Int, maxValue: Int) {
        text = "$currentValue/$maxValue"
    }
}
