/*
 * Lists BingoTableGameName items in the bingo_item_large layout, giving each BingoLargeViewHolder
 * the shared image base URL, a buy callback that receives the row's fieldId, and a start callback
 * whose bonus argument the holder always passes as null.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class BingoLargeAdapter(
    private val imageBaseUrl: String,
    private val buyBingoListener: (fieldId: Int) -> Unit,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?) -> Unit
) : BaseSingleItemRecyclerAdapter<BingoTableGameName>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<BingoTableGameName> =
        BingoLargeViewHolder(view, imageBaseUrl, buyBingoListener, itemClick)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.bingo_item_large
}
