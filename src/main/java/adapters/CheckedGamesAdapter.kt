package adapters

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.adapters.games.viewholders.GameViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * The cash-back game choice list (CashbackChoosingFragment): every game card is checkable and
 * shares [checkedGames], the caller's selection (up to two games, as the holder allows), so a tap
 * changes the caller's list; [onCheckedChanged] runs after each change. The games manager the
 * screen hands in is not needed to show the cards.
 */
class CheckedGamesAdapter(
    private val checkedGames: List<TorsaRiaTypeCommon>,
    private val imageBaseUrl: String,
    gamesManager: FeatureGamesManager,
    private val onCheckedChanged: () -> Unit
) : BaseListAdapter<GpResult>() {

    override fun getItemLayoutId(viewType: Int): Int = GameViewHolder.getLayoutResId()

    override fun createViewHolder(view: View): BaseViewHolder<GpResult> = GameViewHolder(
        showFavoriteMenu = false,
        typesListListener = { onCheckedChanged() },
        showFavoriteButton = false,
        torsaRiaTypes = checkedGames as MutableList<TorsaRiaTypeCommon>,
        imageBaseUrl = imageBaseUrl,
        itemView = view,
        checkableMode = true
    )

    /** The list shows [games] in place of what it held. */
    fun update(games: List<GpResult>) = setItems(games)
}
