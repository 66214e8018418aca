package app.zenvalix

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter

/**
 * showCheckbox goes to both the base adapter and every view holder.
 */
class ZenvaLixAdapter(
    private val zenvaLix: List<GameType2>,
    private val chooseItem: (Int) -> Unit,
    private val showCheckbox: Boolean
): GamesAdapter(showCheckbox = showCheckbox) {

    /**
     * Holders never show favourites and are always checkable; taps go to chooseItem.
     */
    override fun createViewHolder(view: View): GamesAdapter.GameViewHolder {
        return GamesAdapter.GameViewHolder(
            view = view,
            showFavorite = false,
            zenvaLix = zenvaLix,
            checkable = true,
            chooseItem = chooseItem,
            showCheckbox = showCheckbox
        )
    }
}
