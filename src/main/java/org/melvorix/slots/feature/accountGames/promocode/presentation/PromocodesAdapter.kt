/*
 * Binds each promo code model to one list row: its status id picks one of three icons, and its
 * name and description fill the two text views. The row layout and holder are supplied here, while
 * BaseListAdapter handles the list itself.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation

import android.view.View
import kotlinx.android.synthetic.main.item_promocode.*
import org.melvorix.games.R
import app.promocode.PromoCodeModel
import app.promocode.PromoCodeStatus
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PromocodesAdapter : BaseListAdapter<PromoCodeModel>() {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_promocode

    override fun createViewHolder(view: View): BaseViewHolder<PromoCodeModel> {
        return PromocodeViewHolder(view)
    }

    class PromocodeViewHolder(itemView: View) : BaseViewHolder<PromoCodeModel>(itemView) {
        override fun bind(item: PromoCodeModel) {
            // icon
            iv_promocode_icon.setImageResource(
                when (PromoCodeStatus.fromId(item.promoCodeStatus)) {
                    // ACTIVE and USED get their own icons, and every other value fromId returns
                    // falls through to the expired icon.
                    PromoCodeStatus.ACTIVE -> R.drawable.ic_promocode_active
                    PromoCodeStatus.USED -> R.drawable.ic_promocode_used
                    else -> R.drawable.ic_promocode_expired
                }
            )
            // title
            tv_promocode.text = item.promoCodeName
            // desc
            tv_promocode_description.text = item.promoDescription
        }
    }
}
