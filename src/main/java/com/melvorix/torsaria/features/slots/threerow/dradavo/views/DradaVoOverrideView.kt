/*
 * The concrete roulette, whose five reels are plain DradaVoSpinView instances.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context

class DradaVoOverrideView(
    context: Context
) : DradaVoRouletteView<DradaVoSpinView>(context) {

    /**
     * The base init calls this, so it must only build a view.
     */
    override fun createSpinView(): DradaVoSpinView {
        return DradaVoSpinView(context)
    }
}
