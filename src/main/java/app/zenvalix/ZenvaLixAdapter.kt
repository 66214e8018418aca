/*
 * Games list adapter over the caller's ZenvaLix selection list. Every holder it creates is
 * checkable, reports choices through chooseItem and hides its own action icon, while showCheckbox
 * turns on the adapter's action icon and the holders' titles.
 */
package app.zenvalix

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter

class ZenvaLixAdapter(
    private val zenvaLix: List<GameType2>,
    private val chooseItem: (Int) -> Unit,
    private val showCheckbox: Boolean
): GamesAdapter(showActionIcon = showCheckbox) {

    override fun createViewHolder(view: View): GamesAdapter.GameViewHolder {
        return GamesAdapter.GameViewHolder(
            itemView = view,
            showActionIcon = false,
            // The caller's selection list is shared, so the holders' checks reach it.
            torsaRiaTypes = zenvaLix as MutableList<GameType2>,
            checkable = true,
            chooseItem = chooseItem,
            showTitle = showCheckbox
        )
    }
}
