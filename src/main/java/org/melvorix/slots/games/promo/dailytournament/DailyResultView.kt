/*
 * Declares what the daily tournament results screen must show: whether the user is authorized, and
 * the mixed list of rows to display.
 */
package org.melvorix.slots.games.promo.dailytournament

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, only the latest call of each command is kept and replayed when a
 * view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DailyResultView : BaseNewView {

    fun setupAuthView(isAuth: Boolean)

    fun updateList(items: List<MultipleType>)
}
