/*
 * Lists two kinds of promo entries in one recycler, and each item's layout-id view type picks the
 * holder. Bonus entries show their type's stub text and a promo image loaded from the shared base
 * URL, and they report their promo type when clicked. The info entry's holder has no binding of
 * its own.
 */
package com.drarorix.gamesui.features.bonuses.adapters

import android.view.View
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.bonuses.TorsaRiaGetPromoItem
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import kotlinx.android.synthetic.main.view_empty_bonus_item.*

class TorsaRiaGetBonusAdapter(
    items: List<TorsaRiaGetPromoItem>,
    private val itemClick: (TorsaRiaPromoItem) -> Unit,
    private val imageBaseUrl: String
) : BaseMultipleItemRecyclerAdapter<TorsaRiaGetPromoItem>(items) {

    // viewType is a layout id taken from TorsaRiaGetPromoItem.viewType. Ids matching neither
    // holder get one that overrides no bindData.
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<TorsaRiaGetPromoItem> {
        return when (viewType) {
            TorsaRiaGetBonusViewHolder.layoutId -> TorsaRiaGetBonusViewHolder(view, itemClick, imageBaseUrl)
            TorsaRiaInfoViewHolder.layoutId -> TorsaRiaInfoViewHolder(view)
            // fallback holder for unknown view types
            else -> object : BaseViewHolder<TorsaRiaGetPromoItem>(view) {}
        }
    }

    // This holder is created for every promo type except UNKNOWN, because TorsaRiaGetPromoItem
    // returns this layout id for them.
    class TorsaRiaGetBonusViewHolder(
        itemView: View,
        private val itemClick: (TorsaRiaPromoItem) -> Unit,
        private val imageBaseUrl: String
    ) : BaseViewHolder<TorsaRiaGetPromoItem>(itemView) {

        /**
         * The image URL is imageBaseUrl followed by the type's promo file name. The click listener
         * is replaced on each bind, so a recycled view reports the promo type of the item it
         * currently shows.
         */
        override fun bindData(item: TorsaRiaGetPromoItem) {
            game_descr.setText(item.type.getEmptyStubRes())
            val imageUrl = imageBaseUrl + item.type.getPromoImageFileName()
            TorsaRiaUtils.loadImage(imageUrl, game_image, R.drawable.ic_games_square)
            itemView.setOnClickListener { itemClick(item.type) }
        }

        companion object {
            /**
             * This doubles as the view type, so it must differ from
             * TorsaRiaInfoViewHolder.layoutId.
             */
            val layoutId = R.layout.view_empty_bonus_item
        }
    }

    // This holder is created for UNKNOWN items. It overrides no bindData, so nothing item-specific
    // is written into its views here.
    class TorsaRiaInfoViewHolder(itemView: View) :
        BaseViewHolder<TorsaRiaGetPromoItem>(itemView) {

        companion object {
            val layoutId = R.layout.view_promo_item_info
        }
    }

}
