/*
 * Recycler view holder that fills one promo shop row from a PromoShopItemData on each bind call.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.promocode.GameTypeMapper
import app.ui.ids.ViewIds
import app.ui.ImageLoader
import org.melvorix.games.R
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import java.util.Locale

class PromoShopViewHolder(itemView: View) : BaseViewHolder<PromoShopItemData>(itemView) {

    override fun bind(item: PromoShopItemData): Unit = with(itemView) {
        // A null title leaves the text null; otherwise the title is upper-cased using the device's
        // default locale.
        findViewById<TextView>(ViewIds.promo_name).text =
            item.title?.uppercase(Locale.getDefault())
        findViewById<TextView>(ViewIds.promo_text_Info).text = item.description
        findViewById<TextView>(ViewIds.promo_min_bet).text = item.price.toString()
        // The limit label is a string resource that GameTypeMapper picks for the item's promoId.
        findViewById<TextView>(ViewIds.promo_text_for_game).text =
            context.getString(GameTypeMapper.getPerLimitRes(item.promoId))
        val url = item.url
        // Hands the URL, the target image view, the old_ic_games_square drawable and 12f to
        // ImageLoader.
        ImageLoader.loadImage(
            url,
            this.findViewById<ImageView>(ViewIds.promo_image),
            R.drawable.old_ic_games_square,
            12f
        )
    }

    companion object {

    }
}
