/*
 * Binds one promo item to its card: uppercased name, description, minimum bet, a type-dependent
 * caption from PromoUtil, and an image loaded from the item's URL with a fallback drawable.
 */
package org.melvorix.games.stock.promo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import java.util.Locale
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.model.PromoUtil
import org.melvorix.slots.R
import org.melvorix.slots.util.IconsHelper

class PromoHolder(itemView: View) : BaseViewHolder<PromoShopItemData>(itemView) {
    override fun bindData(item: PromoShopItemData) {
        itemView.run {
            // Uppercased with the device's default locale; a null name puts null into the view.
            findViewById<TextView>(R.id.promo_name).text = item.name?.toUpperCase(Locale.getDefault())
            findViewById<TextView>(R.id.promo_text_Info).text = item.description
            findViewById<TextView>(R.id.promo_min_bet).run {
                text = item.minBet.toString()
            }

            findViewById<TextView>(R.id.promo_text_for_game).text =
                PromoUtil.getPromoPerText(item.type)

            val imgUrl = item.imageUrl

            // Hands imgUrl, the promo_image view, the games placeholder drawable and 12f to
            // IconsHelper for loading.
            IconsHelper.loadWithPlaceholder(
                imgUrl,
                findViewById<ImageView>(R.id.promo_image),
                org.melvorix.games.R.drawable.old_ic_games_square,
                12f
            )
        }
    }
}
