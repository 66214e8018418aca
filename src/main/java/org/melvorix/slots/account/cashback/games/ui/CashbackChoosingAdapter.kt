package org.melvorix.slots.account.cashback.games.ui

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.slots.games.main.GamesAdapter

/**
 * multiChoice goes to both the base adapter and each holder (as its title flag), so they agree.
 */
class CashbackChoosingAdapter(
        private val zenvaLix: List<TorsaRiaTypeCommon>,
        private val chooseItem: (Int) -> Unit,
        private val multiChoice: Boolean
) : GamesAdapter(showFavourites = multiChoice) {
    /**
     * Holders never show the favourite mark here and always carry the choosing checkbox. They add
     * and remove the picked games in zenvaLix itself (the presenter hands a mutable list), which
     * the screen reads back on save.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createItemViewHolder(view: View): ViewHolder {
        return ViewHolder(
                itemView = view,
                showFavourite = false,
                torsaRiaTypes = zenvaLix as MutableList<TorsaRiaTypeCommon>,
                withCheckBox = true,
                chooseItem = chooseItem,
                showTitle = multiChoice
        )
    }
}
