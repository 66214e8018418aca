/*
 * Reuses the bonus list unchanged but relabels each card's button from activate to cancel. The
 * click callback and the binding stay the same.
 */
package com.melvorix.torsaria.features.common.adapters.bonuses

import android.view.ViewGroup
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.R
import com.melvorix.torsaria.domain.managers.GamesImageManager
import kotlinx.android.synthetic.main.casino_mini_card_view_x.view.*

class TorsaRiaBonusesCancelAdapter(
    items: List<LuckyWheelBonus>,
    itemClick: (LuckyWheelBonus) -> Unit,
    imageManager: GamesImageManager
) : TorsaRiaBonusesAdapter(items, itemClick, imageManager) {
    // The cast holds because the parent's createItemViewHolder returns OneXBonusViewHolder. The
    // label is set once when the holder is created, after its init has set activate, and bindData
    // never touches it, so the cancel label survives rebinding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneXBonusViewHolder {
        return (super.onCreateViewHolder(parent, viewType) as OneXBonusViewHolder).apply {
            itemView.activate.setText(R.string.cancel)
        }
    }
}
