/*
 * Roulette view whose createView builds a new GalroLorSpinView from this view's context each time
 * the base class asks for one.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views

import android.content.Context

class GalroLorOverrideRouletteView(
    context: Context
) : GalroLorRouletteView<GalroLorSpinView>(context) {

    /**
     * Supplies a new GalroLorSpinView on every call.
     */
    override fun createView(): GalroLorSpinView {
        return GalroLorSpinView(context)
    }
}
