/*
 * Wraps a promo type as a multi-type recycler item whose view type is the layout id of the holder
 * that draws it.
 */
package com.drarorix.gamesui.features.bonuses

import com.drarorix.gamesui.features.bonuses.adapters.TorsaRiaGetBonusAdapter
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import com.melvorix.viewcomponents.recycler.multiple.MultipleType

class TorsaRiaGetPromoItem(
        val type: TorsaRiaPromoItem
) : MultipleType() {
    override val viewType: Int
        get() = when (type) {
            // UNKNOWN maps to the info holder's layout; every other promo type maps to the bonus
            // holder's layout.
            TorsaRiaPromoItem.UNKNOWN -> TorsaRiaGetBonusAdapter.TorsaRiaInfoViewHolder.layoutId
            else -> TorsaRiaGetBonusAdapter.TorsaRiaGetBonusViewHolder.layoutId
        }
}
