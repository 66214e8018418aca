package gamemodels

import com.drarorix.gamesmodel.common.models.GpResult

/** A game of the games list as the older favourites screen names it (TorsaRiaFavoritesManager.getFavorites gives these). */
typealias GameInfo = GpResult
