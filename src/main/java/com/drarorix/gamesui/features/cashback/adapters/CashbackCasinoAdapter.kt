package com.drarorix.gamesui.features.cashback.adapters

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.adapters.games.TorsaRiaAdapter
import com.drarorix.gamesui.features.common.adapters.games.viewholders.TorsaRiaViewHolder

class CashbackCasinoAdapter(
    private val zenvaLix: MutableList<TorsaRiaTypeCommon>,
    private val imageBaseUrl: String,
    private val gamesManager: FeatureGamesManager
): TorsaRiaAdapter(imageBaseUrl, gamesManager) {
    /**
     * Each holder gets the shared zenvaLix list, hides favourites and sets the cash-back flag.
     * It uses the same imageBaseUrl and gamesManager that the base adapter was given.
     */
    override fun createItemViewHolder(view: View): TorsaRiaViewHolder {
        return TorsaRiaViewHolder(
            favoritesVisible = false,
            torsaRiaTypes = zenvaLix,
            imageBaseUrl = imageBaseUrl,
            gamesManager = gamesManager,
            itemView = view,
            checkableListeners = true
        )
    }
}
