/*
 * Declares view calls for a game's favorite, login and shortcut states; Moxy's
 * AddToEndSingleStrategy keeps only each call's latest invocation.
 */
package app.favoritegames

import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameActionView : GamesView {
    fun showFavoriteState(isFavorite: Boolean, isLogined: Boolean)
    fun showShortcutState(isShortcut: Boolean)
}
