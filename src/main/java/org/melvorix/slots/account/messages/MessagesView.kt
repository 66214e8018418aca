/*
 * Moxy view contract for the messages screen. AddToEndSingleStrategy covers every command, so on
 * reattach only the latest call of each command is replayed.
 */
package org.melvorix.slots.account.messages

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.messages.Message

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MessagesView: BaseNewView {
    fun showMessages(messages: List<Message>)
    fun openMessage(message: Message)
    fun stopRefreshing()
    fun showEmptyView(show: Boolean)
}
