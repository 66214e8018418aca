/*
 * Moxy state strategy that keeps at most one queued command per tag and drops a command once it
 * has been applied.
 */
package santa.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class SingleTagStrategy : StateStrategy {

    /**
     * Removes queued commands whose tag matches the incoming one through the iterator, which
     * avoids a concurrent-modification error, then appends the incoming command.
     */
    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.tag == incomingCommand.tag) {
                iterator.remove()
            }
        }

        currentState.add(incomingCommand)
    }

    /**
     * Removing the command after it runs means it is not replayed to a view that attaches later.
     */
    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
        currentState.remove(incomingCommand)
    }
}
