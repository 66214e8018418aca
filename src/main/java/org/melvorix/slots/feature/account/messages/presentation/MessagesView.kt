package org.melvorix.slots.feature.account.messages.presentation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.messages.Message

/**
 * Each command replaces the earlier one of the same name and is replayed when a view reattaches,
 * except message details, which are shown once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MessagesView : WelmeTecMvpView {

    fun showEmptyState(show: Boolean)

    fun hideRefreshing()

    fun showMessages(messages: List<Message>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessageDetails(message: Message)
}
