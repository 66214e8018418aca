/*
 * Moxy state strategy that keeps commands of one class from piling up, tracking in the map whether
 * each command has been applied. beforeApply removes the latest stored command of the incoming
 * class only if it was applied, then appends; afterApply marks the incoming command applied only
 * when no other command of its class is stored.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy
import java.util.WeakHashMap

class SingleTypeStrategy : StateStrategy {

    // Whether each command has already been applied to the view
    private val commands = WeakHashMap<ViewCommand<*>, Boolean>()

    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>,
    ) {
        var last = 0
        val count = currentState.size
        for (i in 0 until count) {
            val command: ViewCommand<View> = currentState[i]
            if (command === incomingCommand) {
                last = i
            } else if (command.javaClass == incomingCommand.javaClass) {
                commands.remove(incomingCommand)
                currentState.removeAt(last)
                return
            }
        }
        commands[incomingCommand] = true
    }

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>,
    ) {
        // Stays unapplied until afterApply marks it, so a following command of this class will not
        // remove it.
        commands[incomingCommand] = false

        val iterator: MutableListIterator<ViewCommand<View>> = currentState.listIterator(
            currentState.size
        )

        // Walks back from the end and stops at the first command of the same class; older ones are
        // never checked.
        while (iterator.hasPrevious()) {
            val previous: ViewCommand<View> = iterator.previous()
            if (previous.javaClass != incomingCommand.javaClass) {
                continue
            }

            // A command missing from the map counts as unapplied: [A1 applied, B1] plus A2 gives
            // [B1, A2], but with A1 unapplied gives [A1, B1, A2].
            if (commands[previous] == true) {
                iterator.remove()
                commands.remove(previous)
            }

            break
        }

        currentState.add(incomingCommand)
    }

}
