/*
 * Declares the daily quest screen's view calls; methods without their own annotation use
 * AddToEndSingleStrategy, so the latest list passed to onQuestLoaded is replayed.
 */
package org.melvorix.slots.games.promo.dailyquest

import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.melvorix.onexnews.rules.RuleData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DailyQuestView : BaseGamesView {

    /**
     * Overrides the default so rule requests are not kept.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openRules(rule: RuleData)

    fun onQuestLoaded(list: List<DailyQuestAdapterItem>)
}
