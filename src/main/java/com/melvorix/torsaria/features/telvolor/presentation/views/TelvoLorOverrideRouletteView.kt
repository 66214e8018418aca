package com.melvorix.torsaria.features.telvolor.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoRouletteView
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoSpinView

/**
 * The five reels of the Book of Ra screen (TelvoLorActivity), on the three-row reels of its
 * sibling slot (DradaVoRouletteView, whose setWinResources and listener the screen calls as they
 * are): reset sets every reel spinning, and setCombination stops them on the grid the server
 * gave, the listener hearing when all five have stopped.
 */
class TelvoLorOverrideRouletteView(
    context: Context
) : DradaVoRouletteView<DradaVoSpinView>(context) {

    override fun createSpinView(): DradaVoSpinView = DradaVoSpinView(context)

    fun setCombination(combination: Array<IntArray>, drawables: Array<Array<Drawable>>) =
        startSpin(combination, drawables)

    fun reset() = spin()
}
