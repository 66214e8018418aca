/*
 * Non-casino games adapter whose view holders all share the given game-type list, image base URL
 * and click listener. Every holder is created marked as not a favorite and as one of the user's
 * games.
 */
package app.games.adapter

import android.view.View
import com.drarorix.gamesui.features.adapters.games.GamesAdapter
import com.drarorix.gamesui.features.adapters.games.viewholders.GameViewHolder
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class ZenvaLixAdapter(
    private val zenvaLix: List<GameType2>,
    private val imageBaseUrl: String,
    private val typeListListener: (List<GameType2?>) -> Unit
) : GamesAdapter(imageBaseUrl, isCasino = false) {

    /**
     * Builds a new holder on every call; nothing is cached.
     */
    override fun createViewHolder(parent: View): GameViewHolder {
        return GameViewHolder(
            isCasino = false,
            clickListener = typeListListener,
            isFavorite = false,
            zenvaLix = zenvaLix,
            imageBaseUrl = imageBaseUrl,
            parent = parent,
            isMyGame = true
        )
    }
}
