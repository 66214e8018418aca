/*
 * Binds promo entries to rows of a recycler list, with clicks handed to the base adapter through
 * itemClick. Each row's holder fills in a title, a subtitle, an icon and the icon's background
 * from PromoGamesUtils, chosen by the item's enum value. Child views are looked up through a
 * per-holder cache.
 */
package org.melvorix.slots.games.promo

import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import org.melvorix.games.R
import org.melvorix.slots.R.id

class PromoGamesAdapter(
    items: List<PromoGamesItem>,
    itemClick: Function1<PromoGamesItem, Unit>,
) : BaseSingleItemRecyclerAdapter<PromoGamesItem>(items, itemClick) {
    /**
     * Ignores viewType, so every row uses the same layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.promo_games_item
    }

    override fun createItemViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : BaseViewHolder<PromoGamesItem>(itemView) {

        /**
         * Created on the first lookup and keyed by view id, so a child is searched for once per
         * holder and reused when the holder is rebound.
         */
        private var viewCache: HashMap<Int, View?>? = null

        /**
         * bonus_image is looked up twice here, and the second lookup is a cache hit.
         */
        override fun bindData(item: PromoGamesItem) {
            val context = itemView.context

            (findChildView(id.bonus_title) as TextView).text = PromoGamesUtils.getTitle(item)

            (findChildView(id.bonus_subtitle) as TextView).text =
                PromoGamesUtils.getDescription(item)

            (findChildView(id.bonus_image) as AppCompatImageView)
                .setImageDrawable(
                    AppCompatResources.getDrawable(context, PromoGamesUtils.getIconRes(item))
                )

            (findChildView(id.bonus_image) as AppCompatImageView).background = ContextCompat.getDrawable(
                context,
                PromoGamesUtils.getBackgroundRes(item)
            )
        }

        // Looks up a child view once and caches it by id.
        fun findChildView(id: Int): View? {
            if (viewCache == null) viewCache = hashMapOf()
            // A null from findViewById is stored, but getOrPut treats a null entry as missing and
            // searches again on the next call.
            return this.viewCache!!.getOrPut(id) { this.itemView.findViewById(id) }
        }
    }
}
