/*
 * Moxy view contract that adds nothing to BaseNewView; its commands default to AddToEndStrategy.
 */
package com.melvorix.balance.change_balance.views.presenter

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface IBalanceView : BaseNewView
