/*
 * Builds BingoViewHolder rows for BingoGameItem lists, passing the click and long-click callbacks
 * and the image base URL. Every position uses BingoViewHolder.itemLayout.
 */
package app.bingo2

import android.view.View
import n30.BingoGameItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class GroupAdapter(
    private val itemClick: (Int) -> Unit,
    private val longClick: (String, BingoGameItem) -> Unit,
    private val imageBaseUrl: String
) : BaseListAdapter<BingoGameItem>() {

    override fun createViewHolder(view: View) = BingoViewHolder(
        itemView = view,
        onItemClick = itemClick,
        onLongClick = longClick,
        imageBaseUrl = imageBaseUrl
    )

    override fun getItemLayoutId(position: Int) = BingoViewHolder.itemLayout
}
