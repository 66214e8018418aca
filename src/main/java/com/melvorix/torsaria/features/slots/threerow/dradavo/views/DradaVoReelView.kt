/*
 * A reel column that can fade one of its symbol views by position.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.SlotsWithWinLinesReelView

class DradaVoReelView(
    context: Context
) : SlotsWithWinLinesReelView(context) {

    /**
     * An index outside views throws rather than being ignored.
     */
    fun setSymbolAlpha(index: Int, alpha: Float) {
        views[index].alpha = alpha
    }
}
