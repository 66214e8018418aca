package com.melvorix.torsaria.features.lormemex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows how many bonus games are left.
 */
class WildFruitBonusCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var count: Int = 0
        private set

    fun setCount(count: Int) {
        this.count = count
        text = count.toString()
    }
}
