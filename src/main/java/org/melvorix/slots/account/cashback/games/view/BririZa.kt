/*
 * Declares the view contract for a cashback games screen built on BaseGamesView. Moxy records its
 * calls under the class-level AddToEndSingleStrategy, so a view that reattaches gets the latest
 * call of each method replayed.
 */
package org.melvorix.slots.account.cashback.games.view

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface BririZa : BaseGamesView {

    fun setFirst(game: TorsaRiaTypeCommon, text1: String, text2: String)

    fun setSecond(
        game: TorsaRiaTypeCommon,
        visible: Boolean,
        text1: String,
        text2: String
    )

    fun setThird(
        game: TorsaRiaTypeCommon,
        visible: Boolean,
        text1: String,
        text2: String
    )

    fun setupAuthViews(isAuth: Boolean)

    /**
     * Overrides the class-wide strategy: a cash-out is delivered once and then dropped, so a
     * reattached view does not repeat it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun cashOut(sum: String)

    fun setCashBack(cashBackInfoResult: CashBackInfoResult, currencySymbol: String)

    fun setDefaultImage()
}
