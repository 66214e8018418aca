/*
 * Moxy state strategy that, before storing any incoming command, removes the first stored command
 * tagged onGameStarted or onGameFinished, so each new game start or finish replaces the earlier
 * one; afterApply does nothing.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class GameEventStrategy : StateStrategy {

    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>,
    ) {
    }

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>,
    ) {
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val command: ViewCommand<View> = iterator.next()
            // Stops after the first match, so at most one stored command is dropped per incoming
            // command.
            if (command.tag == "onGameStarted" || command.tag == "onGameFinished") {
                iterator.remove()
                break
            }
        }
        currentState.add(incomingCommand)
    }

}
