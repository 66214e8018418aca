/*
 * Binds one cashback game item into a recycler row. It loads the game image from the base URL plus
 * the game type's image path, shows progress as current over total, and marks activated games with
 * an icon, a shadow and a dimmed image. Tapping the row passes the game type's id to the click
 * callback.
 */
package app.promo2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import n30.BingoGameItem
import app.brilarel.ScreenFactory
import app.gametype.getImageUrl
import app.gametype.toGameId
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CashbackGameViewHolder(
    itemView: View,
    private val itemClick: (Int) -> Unit,
    private val imageBaseUrl: String
) : BaseViewHolder<BingoGameItem>(itemView) {

    override fun bind(item: BingoGameItem) {
        ScreenFactory.loadImage(
            imageBaseUrl + (item.gameType.getImageUrl()),
            itemView.findViewById<ImageView>(R.id.cashback_game_image),
            R.drawable.placeholder,
            12F
        )

        // With currentCount 3 and totalCount 10 the label reads "3/10".
        itemView.findViewById<TextView>(R.id.game_info).text = "${item.currentCount}/${item.totalCount}"
        itemView.findViewById<ImageView>(R.id.game_activate).setVisibleOrGone(item.activated)
        itemView.findViewById<View>(R.id.shadow).setVisibleOrGone(item.activated)


        // The listener is set again on every bind so that it uses the item now bound to this view.
        itemView.setOnClickListener { itemClick.invoke(item.gameType.toGameId()) }

        // Alpha is set on both branches so that a reused view does not keep the dimming left by an
        // activated item.
        itemView.findViewById<ImageView>(R.id.cashback_game_image).alpha = if (item.activated) 0.5f else 1f

    }

    companion object
}
