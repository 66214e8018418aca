/*
 * Shows PromoShopItemData rows as promo_item_card views through PromoShopViewHolder. The given
 * lambda goes to BaseListAdapter as the item click handler.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import android.view.View

import org.melvorix.games.R
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class PromoShopAdapter(listenerBlock: (PromoShopItemData) -> Unit) :
    BaseListAdapter<PromoShopItemData>(itemClick = listenerBlock) {

    override fun createViewHolder(view: View) =
        PromoShopViewHolder(view)

    /**
     * Every position uses the same card layout.
     */
    override fun getItemLayoutId(position: Int) = R.layout.promo_item_card

}
