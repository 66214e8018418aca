/*
 * Shows a list of PromoCodeModel items, one item_promocode row each, and picks each row's icon
 * from its promo code status.
 */
package org.melvorix.games.account.promocode

import android.view.View
import androidx.annotation.LayoutRes
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_promocode.*
import org.melvorix.games.R
import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.stock.promo.model.PromoCodeStatus

class PromocodesAdapter : BaseSingleItemRecyclerAdapter<PromoCodeModel>() {

    override fun createItemViewHolder(view: View) = PromocodeViewHolder(view)

    @LayoutRes
    override fun getItemLayoutRes(position: Int) = R.layout.item_promocode

    class PromocodeViewHolder(itemView: View) : BaseViewHolder<PromoCodeModel>(itemView) {

        /**
         * Fills the icon, name and description views from the item; these properties come from the
         * synthetic view bindings of item_promocode.
         */
        override fun bindData(item: PromoCodeModel) {
            iv_promocode_icon.setImageResource(
                when (PromoCodeStatus.getStatus(item.promoCodeStatus)) {
                    PromoCodeStatus.ACTIVE -> R.drawable.ic_promocode_active
                    PromoCodeStatus.USED -> R.drawable.ic_promocode_used
                    else -> R.drawable.ic_promocode_expired
                }
            )
            tv_promocode.text = item.promoCodeName
            tv_promocode_description.text = item.promoDescription
        }
    }
}
