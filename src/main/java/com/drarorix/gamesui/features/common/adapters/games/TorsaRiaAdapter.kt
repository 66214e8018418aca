/*
 * Binds GpResult items to TorsaRiaViewHolder rows. The adapter gives every holder the same
 * favorites list, along with the click and favorite callbacks. The callbacks default to no-ops,
 * and showFavorites defaults to false.
 */
package com.drarorix.gamesui.features.common.adapters.games

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.adapters.games.viewholders.TorsaRiaViewHolder
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter

open class TorsaRiaAdapter(
    private val imageBaseUrl: String,
    private val gamesManager: FeatureGamesManager,
    private val itemClick: (TorsaRiaTypeCommon, String) -> Unit = { _, _ -> },
    private val onFavoriteSelected: (Int, Boolean) -> Unit = { _, _ -> },
    private val showFavorites: Boolean = false
) : BaseSingleItemRecyclerAdapter<GpResult>() {

    // Every holder receives this one list instance. For that reason it is changed in place and
    // never reassigned, because reassigning it would leave existing holders reading the old list.
    private val favoriteGames = mutableListOf<FavoriteGame>()

    override fun getItemLayoutRes(viewType: Int) = TorsaRiaViewHolder.getLayoutId()

    override fun createItemViewHolder(view: View): TorsaRiaViewHolder =
        TorsaRiaViewHolder(
            favoriteGames,
            onFavoriteSelected,
            itemClick,
            showFavorites,
            imageBaseUrl = imageBaseUrl,
            gamesManager = gamesManager,
            itemView = view
        )

    // Clears the list, refills it, then rebinds every row. If the input is empty, the shared list
    // ends up empty.
    fun updateFavoriteGames(favoriteGames: List<FavoriteGame>) {
        this.favoriteGames.clear()
        this.favoriteGames.addAll(favoriteGames)
        notifyDataSetChanged()
    }
}
