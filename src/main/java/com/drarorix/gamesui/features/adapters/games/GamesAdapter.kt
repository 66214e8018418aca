/*
 * Feeds GpResult items into GameViewHolder rows. Each holder gets the adapter's callbacks, the
 * image base URL and one shared favorites list that it reads while binding. Changing favorites or
 * the favorites-only flag updates adapter state and then rebinds every row with
 * notifyDataSetChanged.
 */
package com.drarorix.gamesui.features.adapters.games

import android.view.View
import com.drarorix.gamesui.features.adapters.games.viewholders.GameViewHolder
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class GamesAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (GameType, String) -> Unit = { _, _ -> },
    private val onActionSelected: (Int, Boolean, String, String) -> Unit = { _, _, _, _ -> },
    private val onFavoriteSelected: (Int, Boolean) -> Unit = { _, _ -> },
    private val showActionMenu: Boolean
) : BaseListAdapter<GpResult>() {

    private var favoritesOnly: Boolean = false
    // Every holder receives this same list instance, so setFavoriteGames replaces its contents in
    // place; reassigning the field would leave existing holders reading the old list.
    private val favoriteGames = ArrayList<FavoriteGame>()

    override fun getItemLayoutId(viewType: Int): Int = GameViewHolder.getLayoutResId()

    // A holder keeps the favoritesOnly it was created with, so each value is its own view type: after
    // setFavoritesOnly the rows are bound to holders created with the new value.
    override fun getItemViewType(position: Int): Int = if (favoritesOnly) 1 else 0

    // showFavoriteButton is fixed from favoritesOnly at creation time, which is why
    // getItemViewType splits the two values into separate view types.
    override fun createViewHolder(view: View) = GameViewHolder(
        favoriteGames = favoriteGames,
        onActionSelected = onActionSelected,
        onItemClick = itemClick,
        imageBaseUrl = imageBaseUrl,
        itemView = view,
        onFavoriteSelected = onFavoriteSelected,
        showFavoriteButton = favoritesOnly,
        showFavoriteMenu = showActionMenu
    )

    fun setFavoriteGames(favoriteGames: List<FavoriteGame>) {
        this.favoriteGames.clear()
        this.favoriteGames.addAll(favoriteGames)
        notifyDataSetChanged()
    }

    fun setFavoritesOnly(favorites: Boolean) {
        // Returning early when the value is unchanged skips a needless full rebind.
        if (this.favoritesOnly == favorites) return
        this.favoritesOnly = favorites
        notifyDataSetChanged()
    }
}
