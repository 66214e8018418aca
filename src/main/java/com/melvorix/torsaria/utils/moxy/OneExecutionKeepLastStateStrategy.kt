/*
 * Moxy strategy that keeps the newest command of each class in the stored state, using
 * commandFlags to track whether a stored command has already been applied. beforeApply marks the
 * incoming command as pending and drops the newest same-class entry only if that entry was
 * applied. afterApply marks the incoming command as applied unless another same-class command is
 * still in the list.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy
import java.util.WeakHashMap

class OneExecutionKeepLastStateStrategy : StateStrategy {

    /**
     * Weak keys let a flag disappear once its command is no longer referenced elsewhere.
     */
    private val commandFlags = WeakHashMap<ViewCommand<*>?, Boolean>()

    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        var i = 0
        var n = 0
        while (n < currentState.size) {
            when {
                // i records the index of the incoming command by identity; it stays 0 until the
                // command is reached.
                currentState[n] === incomingCommand ->
                    i = n
                else -> {
                    if (currentState[n].javaClass == incomingCommand.javaClass) {
                        // When another same-class command is found, the incoming command's flag is
                        // dropped and the entry at index i is removed.
                        commandFlags.remove(incomingCommand)
                        currentState.removeAt(i)
                        return
                    }
                }
            }
            n++
        }
        // For example, with [A1] flagged true and A2 incoming, beforeApply leaves [A2], and A2 is
        // now flagged true.
        commandFlags[incomingCommand] = true
    }

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        commandFlags[incomingCommand] = false
        // The list is walked backwards from the end to find the newest same-class entry.
        val iterator = currentState.listIterator(currentState.size)
        while (iterator.hasPrevious()) {
            val existedCommand = iterator.previous()
            if (existedCommand.javaClass == incomingCommand.javaClass) {
                val isPresentedEnd = commandFlags[existedCommand] == true
                if (isPresentedEnd) {
                    iterator.remove()
                    commandFlags.remove(existedCommand)
                }
                // The loop stops at the newest match whether or not that entry was removed, so
                // older same-class entries stay.
                break
            }
        }
        currentState.add(incomingCommand)
    }

}
