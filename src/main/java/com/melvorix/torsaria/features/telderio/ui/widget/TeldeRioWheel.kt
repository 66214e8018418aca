/*
 * Custom wheel layout that inflates its own layout and puts the ball on a circular orbit around a
 * center. The orbit radius is the measured width divided by a settable coefficient, and it is
 * worked out again on every measure pass.
 */
package com.melvorix.torsaria.features.telderio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.torsaria.R
import org.melvorix.ui_common.viewcomponents.layouts.constraint.BaseConstraintLayout

class TeldeRioWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {

    // Divider of the measured width that gives the ball's orbit radius; zero falls back to the default
    var circleRadiusCoef: Float = defaultRadiusCoef
        set(value) {
            field = if (value != 0f) value else defaultRadiusCoef
        }

    override fun getLayoutView(): Int = R.layout.african_roulette_wheel

    /**
     * Example: a wheel 480 px wide with the default 2.4 gives a ball radius of 200 px.
     * measuredWidth here still holds the previous pass's value, because super.onMeasure runs
     * afterwards. This order also means the new radius is already in the params when the children
     * are measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (findViewById<ImageView>(R.id.roulette_ball).layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.circleRadius = (measuredWidth / circleRadiusCoef).toInt()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Puts back the default coefficient; the radius changes only when the next measure pass runs.
     */
    fun setDefaultRadius() {
        circleRadiusCoef = defaultRadiusCoef
    }

    companion object {
        private const val defaultRadiusCoef = 2.4f
    }
}
