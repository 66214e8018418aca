package com.melvorix.torsaria.features.belvobex.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.R

/**
 * One chosen characteristic on the roulette screen of the jungle game (the animal or the colour
 * the player bet on): its picture (element_characteristic) above its coefficient (element_coef).
 */
class BelvoBexCharacterElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cachedViews = mutableMapOf<Int, View>()

    private val coefView = TextView(context).apply {
        id = R.id.element_coef
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(ImageView(context).apply { id = R.id.element_characteristic })
        addView(coefView)
    }

    /** A child by id, looked up once. */
    fun getCachedView(id: Int): View? = cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }

    /** The coefficient is the one that counts for the spin: shown and marked. */
    fun setSelectedCoef() {
        coefView.visibility = View.VISIBLE
        coefView.isSelected = true
        coefView.setTypeface(coefView.typeface, Typeface.BOLD)
    }
}
