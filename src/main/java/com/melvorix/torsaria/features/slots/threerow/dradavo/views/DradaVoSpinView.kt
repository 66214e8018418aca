/*
 * A spin view whose columns are built as DradaVoReelView. It adds one operation: fading a single
 * symbol in whichever column is visible, by handing the call to that reel's setSymbolAlpha.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesSpinView

class DradaVoSpinView(context: Context) : SlotsWithWinLinesSpinView(context) {

    override fun createChildView(context: Context): DradaVoReelView {
        return DradaVoReelView(context)
    }

    /**
     * The cast relies on createChildView producing only DradaVoReelView children.
     */
    fun setSymbolAlpha(symbol: Int, alpha: Float) {
        (visible as DradaVoReelView).setSymbolAlpha(symbol, alpha)
    }
}
