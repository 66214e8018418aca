package org.melvorix.slots.account.cashback.games.ui

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.slots.games.main.GamesAdapter

/**
 * multiChoice goes to both the base adapter and each holder, so they agree on the selection mode.
 */
class CashbackChoosingAdapter(
        private val zenvaLix: List<TorsaRiaTypeCommon>,
        private val chooseItem: (Int) -> Unit,
        private val multiChoice: Boolean
) : GamesAdapter(multiChoice = multiChoice) {
    /**
     * Holders are never favorites here and always run in cashback-choosing mode.
     */
    override fun createItemViewHolder(view: View): ViewHolder {
        return ViewHolder(
                view = view,
                isFavorite = false,
                zenvaLix = zenvaLix,
                isCashbackChoosing = true,
                chooseItem = chooseItem,
                multiChoice = multiChoice
        )
    }
}
