package com.melvorix.torsaria.features.common.adapters.bonuses

import android.view.View
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

/**
 * Shows LuckyWheelBonus items in a recycler with a single row type. Every position uses
 * OneXBonusViewHolder's layout, and each holder gets the shared image manager and the click
 * callback. The class is open so that subclasses can change how holders are created.
 */
open class TorsaRiaBonusesAdapter(
    items: List<LuckyWheelBonus>,
    private val itemClick: (LuckyWheelBonus) -> Unit,
    private val imageManager: GamesImageManager
) : BaseSingleItemRecyclerAdapter<LuckyWheelBonus>(items) {

    /**
     * Gives each holder the same itemClick, which receives the bonus bound at the moment of the
     * click.
     */
    override fun createItemViewHolder(view: View): BaseViewHolder<LuckyWheelBonus> = OneXBonusViewHolder(view, imageManager, itemClick)
    override fun getItemLayoutRes(position: Int) = OneXBonusViewHolder.layoutRes
}
