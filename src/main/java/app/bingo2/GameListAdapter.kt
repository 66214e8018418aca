/*
 * Feeds BingoGameItem rows into GameViewHolder, passing the buy callback, the play callback, the
 * image base URL and the string source. A list equal to the current one never reaches the base
 * adapter, and a single row can be swapped by position.
 */
package app.bingo2

import android.view.View
import n30.BingoGameItem
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import app.ui.StringResources
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class GameListAdapter(
    private val listener: (Int) -> Unit,
    private val itemClick: (GameType2, String) -> Unit,
    private val imageBaseUrl: String,
    private val stringsManager: StringResources
) : BaseListAdapter<BingoGameItem>() {

    override fun createViewHolder(view: View) = GameViewHolder(
        itemView = view,
        listener = listener,
        itemClick = itemClick,
        imageBaseUrl = imageBaseUrl,
        stringsManager = stringsManager
    )

    override fun getItemLayoutId(position: Int) = GameViewHolder.itemLayout

    override fun setItems(items: List<BingoGameItem>) {
        // Lists are compared with List equals, element by element, so resending the same content
        // changes nothing.
        if (this.getItems() != items) {
            super.setItems(items)
        }
    }

    fun replaceItem(item: BingoGameItem, position: Int) {
        // The item currently at the position is handed over as the old one, so the position must
        // already hold an item.
        updateItem(getItem(position), item)
    }
}
