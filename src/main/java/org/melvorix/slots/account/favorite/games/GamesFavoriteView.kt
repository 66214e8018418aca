package org.melvorix.slots.account.favorite.games

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.games.base.BaseGamesView

/**
 * Class-level strategy applies to every method here and in BaseGamesView unless a method sets its
 * own. When a view reattaches, only the latest call of each command is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesFavoriteView : BaseGamesView {
    /**
     * Both flags are replayed together. A later call replaces the earlier pair instead of adding
     * to it.
     */
    fun setTitle(isTitleVisible: Boolean, isSubtitleVisible: Boolean)
}
