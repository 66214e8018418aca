/*
 * Supplies recycler rows for promo shop items; every position inflates promo_item_card, a
 * PromoHolder binds it, and the listener goes to the base class as itemClick.
 */
package org.melvorix.games.stock.promo

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import org.melvorix.games.R
import org.melvorix.games.stock.promo.model.PromoShopItemData

class PromoAdapter(listener: (PromoShopItemData) -> Unit) : BaseSingleItemRecyclerAdapter<PromoShopItemData>(itemClick = listener) {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.promo_item_card
    }

    override fun createItemViewHolder(view: View): PromoHolder {
        return PromoHolder(view)
    }
}
