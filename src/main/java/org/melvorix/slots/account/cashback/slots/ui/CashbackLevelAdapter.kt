/*
 * Chooses the view holder and the card layout for cashback levels from the viewType given at
 * construction, so every item in one adapter uses the same card style.
 */
package org.melvorix.slots.account.cashback.slots.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel

class CashbackLevelAdapter(private val viewType: Int) : BaseSingleItemRecyclerAdapter<LevelInfoModel.Level>() {
    // -1 selects the cards for a user without authorization
    override fun createItemViewHolder(view: View): BaseViewHolder<LevelInfoModel.Level> {
        return if (viewType != -1) {
            CashbackLevelHolder(view, viewType)
        } else {
            CashbackLevelUnauthHolder(view)
        }
    }

    /**
     * The position is ignored. This layout must match the holder chosen above, because each holder
     * binds views from its own layout.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return if (viewType != -1) {
            R.layout.card_level_cashback_view
        } else {
            R.layout.card_level_cashback_unauth_view
        }
    }
}
