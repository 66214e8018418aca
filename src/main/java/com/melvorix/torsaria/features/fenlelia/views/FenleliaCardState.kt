/*
 * Card state for a casino card: its image comes from CasinoCardUtils for the held card, or from a
 * drawable passed in directly.
 */
package com.melvorix.torsaria.features.fenlelia.views

import android.content.Context
import android.graphics.drawable.Drawable

import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.views.cards.BaseCardState
import com.melvorix.torsaria.utils.CasinoCardUtils

class FenleliaCardState : BaseCardState<CasinoCard> {

    /**
     * Builds a state from a ready drawable with no card model; the mapper uses this for null
     * cards.
     */
    constructor(cardDrawable: Drawable) : super(cardDrawable)

    constructor(context: Context, card: CasinoCard) : super(context, card)

    override fun createDrawable(context: Context): Drawable {
        return CasinoCardUtils.drawableForCasinoCard(context, card)
    }
}
