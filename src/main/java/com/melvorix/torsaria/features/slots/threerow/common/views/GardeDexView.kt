package com.melvorix.torsaria.features.slots.threerow.common.views

import android.content.Context
import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView

/**
 * Roulette of the three-row slots: one column of three symbols per spin view.
 */
class GardeDexView(context: Context) : SlotsRouletteView<SlotsWithWinLinesSpinView>(context) {

    override fun createSpinView(): SlotsWithWinLinesSpinView = SlotsWithWinLinesSpinView(context)
}
