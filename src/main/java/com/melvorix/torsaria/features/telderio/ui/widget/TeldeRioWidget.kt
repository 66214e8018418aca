/*
 * Plain TextView that carries an optional roulette widget type, which stays null until it is
 * assigned.
 */
package com.melvorix.torsaria.features.telderio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import roulette.RouletteWidgetType

class TeldeRioWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    var rouletteWidgetType: RouletteWidgetType? = null
}
