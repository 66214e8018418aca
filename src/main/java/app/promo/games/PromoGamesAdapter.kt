/*
 * Shows PromoGameType items in a list through BaseListAdapter, which receives the items and the
 * click callback. All rows share one layout. Each view holder fills its title, subtitle, icon and
 * gradient background from PromoGameResources.
 */
package app.promo.games

import android.view.View
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.promo_games_item.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PromoGamesAdapter(
    items: List<PromoGameType>,
    itemClick: (PromoGameType) -> Unit
) : BaseListAdapter<PromoGameType>(items, itemClick) {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.promo_games_item
    }

    override fun createViewHolder(view: View): PromoGameViewHolder {
        return PromoGameViewHolder(view)
    }

    class PromoGameViewHolder(
        itemView: View
    ) : BaseViewHolder<PromoGameType>(itemView) {

        /**
         * Title, subtitle, icon and background are all set on every bind, so a recycled row keeps
         * none of the previous item's content.
         */
        override fun bind(item: PromoGameType) = with(itemView) {
            bonus_title.text = context.getString(PromoGameResources.getTitleRes(item))
            bonus_subtitle.text = context.getString(PromoGameResources.getDescriptionRes(item))

            bonus_image.setImageDrawable(getDrawable(context, PromoGameResources.getIconRes(item)))
            bonus_image.background =
                ContextCompat.getDrawable(context, PromoGameResources.getCircleGradientRes(item))
        }
    }
}
