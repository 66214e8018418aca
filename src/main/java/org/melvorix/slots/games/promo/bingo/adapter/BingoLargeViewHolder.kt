/*
 * Binds one bingo table row: it loads the game background, fills the info text from gameAll and
 * gameName, and shows gameCount as progress out of gameAll. Finished rows are dimmed and their
 * buttons disabled. The buy button reports the row's fieldId, while the start button and the row
 * itself report the game type and name. Child views are looked up through a per-holder id cache.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.R
import org.melvorix.slots.common.view.SeekBarWithText
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class BingoLargeViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val buyBingoListener: (fieldId: Int) -> Unit,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?) -> Unit
) : BaseViewHolder<BingoTableGameName>(itemView) {

    private var itemViews: HashMap<Int, View?>? = null

    override fun bindData(item: BingoTableGameName) {
        val imageUrl: String = imageBaseUrl + item.gameType.getBackgroundUrl()
        // The casts to non-null view types mean every id used here must exist in the layout, or
        // binding throws.
        IconsHelper.loadUrl(imageUrl, findItemView(R.id.cashback_game_image) as ImageView, 12f)
        (findItemView(R.id.game_info) as TextView).text =
            StringUtils.getFormattedString(org.melvorix.games.R.string.bingo_game_info, item.gameAll, item.gameName)

        // Finished rows show at half opacity; the bar then spans gameAll with gameCount filled,
        // e.g. gameAll 5 and gameCount 3 fills three of five steps and labels it 3.
        itemView.alpha = if (item.isFinished) 0.5f else 1f

        (findItemView(R.id.bingo_progress) as SeekBarWithText).max = item.gameAll
        (findItemView(R.id.bingo_progress) as SeekBarWithText).progress = item.gameCount
        (findItemView(R.id.bingo_progress) as SeekBarWithText).setTextProgress(item.gameCount)

        (findItemView(R.id.buy_game) as MaterialButton).isEnabled = !item.isFinished
        (findItemView(R.id.start_game) as MaterialButton).isEnabled = !item.isFinished

        (findItemView(R.id.buy_game) as MaterialButton).setOnClickListener {
            // Listeners are set again on every bind so they capture the current item, and this
            // check blocks clicks on finished rows even if a disabled button still receives one.
            if (!item.isFinished) {
                buyBingoListener.invoke(item.fieldId)
            }
        }

        (findItemView(R.id.start_game) as MaterialButton).setOnClickListener {
            if (!item.isFinished) {
                itemClick.invoke(item.gameType, item.gameName, null)
            }
        }

        // The whole row starts the game like the start button, under the same finished check.
        itemView.setOnClickListener {
            if (!item.isFinished) {
                itemClick.invoke(item.gameType, item.gameName, null)
            }
        }
    }

    // Looks up child views by id once and caches them for later binds.
    private fun findItemView(resId: Int): View? {
        if (itemViews == null) itemViews = HashMap()
        var result: View? = itemViews!![resId]
        // A null lookup is stored but retried on the next call, because a null entry fails this
        // check again.
        if (result == null) {
            result = itemView.findViewById(resId)
            itemViews!![resId] = result
        }
        return result
    }

    companion object
}
