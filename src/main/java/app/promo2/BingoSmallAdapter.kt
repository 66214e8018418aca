/*
 * List adapter that shows bingo game items in the small bingo layout. Each row is bound by
 * CashbackGameViewHolder, which gets the Int click callback and the image base URL.
 */
package app.promo2

import android.view.View
import n30.BingoGameItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BingoSmallAdapter(
    private val itemClick: (Int) -> Unit,
    private val imageBaseUrl: String
) : BaseListAdapter<BingoGameItem>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.bingo_item_small
    }

    override fun createViewHolder(view: View): BaseViewHolder<BingoGameItem> {
        return CashbackGameViewHolder(view, itemClick, imageBaseUrl)
    }
}
