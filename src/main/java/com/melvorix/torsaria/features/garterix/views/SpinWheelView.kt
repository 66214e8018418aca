package com.melvorix.torsaria.features.garterix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.melvorix.torsaria.features.garterix.views.enums.ButtonBetColor
import com.melvorix.torsaria.features.mivevan.views.MiveVan
import wheel.WheelListener

/**
 * The wheel of the spin and win screen (spin_wheel_view): the money wheel of MiveVan with one
 * sector per colour, carrying the colour's multiplier. spin(coefficient, sector) spins it to a sector
 * of that coefficient; the end listener hears false when the spin starts and true when it stops.
 */
class SpinWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val coefs: List<Int> = ButtonBetColor.values().map { it.getMultiplier() }

    private val wheel = MiveVan(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    private var endSpinWheel: (Boolean) -> Unit = {}

    init {
        wheel.setOnStopListener(object : WheelListener {
            override fun stop() = endSpinWheel(true)
        })
        wheel.doOnLayout { wheel.setCoefs(coefs) }
    }

    fun setEndSpinWheel(listener: (Boolean) -> Unit) {
        endSpinWheel = listener
    }

    /**
     * Spins to a sector carrying the round's coefficient (the sector of that colour when the
     * coefficient is on no sector).
     */
    fun spin(coefficient: Float, sector: Int) {
        val coef = coefficient.toInt().takeIf { it in coefs } ?: coefs.getOrNull(sector) ?: return
        endSpinWheel(false)
        wheel.stop()
        wheel.spinTo(coef)
    }
}
