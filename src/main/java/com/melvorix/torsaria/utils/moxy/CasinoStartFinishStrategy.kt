/*
 * Moxy strategy that removes the earliest stored onGameStarted or onGameFinished command before
 * appending any incoming command.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class CasinoStartFinishStrategy : StateStrategy {
    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val command = iterator.next()
            // The tag of the incoming command is not checked; every command triggers this removal.
            if (command.tag == "onGameStarted" || command.tag == "onGameFinished") {
                iterator.remove()
                // Only the first match is removed, so [onGameStarted, x] followed by an incoming
                // onGameFinished gives [x, onGameFinished].
                break
            }
        }
        currentState.add(incomingCommand)
    }

    /**
     * Nothing is adjusted after the command runs.
     */
    override fun <View : MvpView> afterApply(
        currentState: List<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
    }
}
