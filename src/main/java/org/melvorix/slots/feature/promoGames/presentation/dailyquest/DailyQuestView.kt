/*
 * Moxy view contract for the daily quest screen; under AddToEndSingleStrategy only the latest
 * showItems call is kept and replayed when the view is attached again.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.dailyquest.DailyQuestAdapterItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface DailyQuestView : GamesView {
    fun showItems(items: List<DailyQuestAdapterItem>)
}
