/*
 * A Moxy view-state strategy. Before a command is applied, every queued command with the same tag
 * is dropped and the new one is appended. After it has been applied, it is removed again, so it is
 * not replayed to a view that attaches later.
 */
package org.melvorix.client1.sip

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class OneExecutionRemoveByTagStateStrategy : StateStrategy {
    override fun <View : MvpView?> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        // Removing through the iterator avoids a ConcurrentModificationException while the list is
        // being traversed.
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().tag == incomingCommand.tag) {
                iterator.remove()
            }
        }
        currentState.add(incomingCommand)
    }

    override fun <View : MvpView?> afterApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        currentState.remove(incomingCommand)
    }
}
