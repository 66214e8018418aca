package com.melvorix.torsaria.features.lormemex.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.lormemex.models.WildFruitElementType

/**
 * Shows one fruit's indicator as "current/max"; the fruit follows from the view id the game
 * layout gives it.
 */
class WildFruitCoefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val type: WildFruitElementType?
        get() = when (id) {
            ViewIds.kiwiCoefView -> WildFruitElementType.KIWI
            ViewIds.plumCoefView -> WildFruitElementType.PLUM
            ViewIds.orangeCoefView -> WildFruitElementType.ORANGE
            ViewIds.grapeCoefView -> WildFruitElementType.GRAPE
            ViewIds.watermelonCoefView -> WildFruitElementType.WATERMELON
            else -> null
        }

    fun setValue(currentValue: Int, maxValue: Int) {
        text = "$currentValue/$maxValue"
    }
}
