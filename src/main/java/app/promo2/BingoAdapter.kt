/*
 * List adapter that shows every bingo game item in the large bingo layout through BingoViewHolder.
 * It forwards the image base URL, the buy callback that takes an item id, and the callback that
 * opens a game.
 */
package app.promo2

import android.view.View
import app.luckywheel.model.LuckyWheelBonusModel
import n30.BingoGameItem
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class BingoAdapter(
    private val imageBaseUrl: String,
    private val buyBingoListener: (Int) -> Unit,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseListAdapter<BingoGameItem>() {
    /**
     * The same layout is used whatever the view type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.bingo_item_large
    }

    override fun createViewHolder(view: View): BaseViewHolder<BingoGameItem> {
        return BingoViewHolder(view, imageBaseUrl, buyBingoListener, itemClick)
    }
}
