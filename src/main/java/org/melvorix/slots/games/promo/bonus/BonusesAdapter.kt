/*
 * Creates bonus card rows from the bonus_card_view layout, each bound by a BonusesHolder that
 * receives the image base URL.
 */
package org.melvorix.slots.games.promo.bonus

import android.view.View
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class BonusesAdapter(
    itemClick: (LuckyWheelZenviTraName) -> Unit,
    private val imageBaseUrl: String
) : BaseSingleItemRecyclerAdapter<LuckyWheelZenviTraName>(itemClick = itemClick) {

    override fun getItemLayoutRes(position: Int) = R.layout.bonus_card_view

    override fun createItemViewHolder(view: View): BaseViewHolder<LuckyWheelZenviTraName> {
        return BonusesHolder(view, imageBaseUrl)
    }
}
