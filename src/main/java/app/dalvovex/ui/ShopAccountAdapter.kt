/*
 * Shows BalanceItem rows through ShopAccountViewHolder in one layout. It passes no click callback
 * to the base adapter.
 */
package app.dalvovex.ui

import android.view.View
import app.balance2.BalanceItem
import telvalio.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ShopAccountAdapter(items: List<BalanceItem>) : BaseListAdapter<BalanceItem>(items) {

    override fun createViewHolder(view: View): BaseViewHolder<BalanceItem> = ShopAccountViewHolder(view)

    /**
     * The position is ignored because every row shares one layout.
     */
    override fun getItemLayoutId(@Suppress("UNUSED_PARAMETER") position: Int): Int = R.layout.item_bet_game_shop_account
}
