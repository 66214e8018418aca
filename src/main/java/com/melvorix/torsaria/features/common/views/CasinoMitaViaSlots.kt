package com.melvorix.torsaria.features.common.views

import android.content.Context
import android.util.AttributeSet

/**
 * The bet view of the line slots (Western Slot): the bet entered is the rate for one line, and
 * the screen tells the view how many lines are played, so the view also gives the rate for all
 * lines (as the slot presenters stake bet x line count).
 */
class CasinoMitaViaSlots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CasinoMitaVia(context, attrs, defStyleAttr) {

    private var linesAmount = 1

    fun setLinesAmount(count: Int) {
        linesAmount = count
    }

    /** The rate for all played lines: the one-line rate times the line count. */
    fun getGeneralRateValue(): Float = value * linesAmount
}
