/*
 * A concrete roulette view that fills the parent's five reel slots with SlotsWithWinLinesSpinView
 * instances built by the factory override below.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.views

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesSpinView

class TelvaFenOverrideRouletteView(
    context: Context,
) : TelvaFenRouletteView<SlotsWithWinLinesSpinView>(context) {
    override fun createSpinView() = SlotsWithWinLinesSpinView(context)
}
