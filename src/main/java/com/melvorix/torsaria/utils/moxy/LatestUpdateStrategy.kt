/*
 * Moxy state strategy that, for each incoming command, drops every stored command whose tag is not
 * in updateTags. It then rebuilds the state with the incoming command first and the kept update
 * commands after it in their earlier order; afterApply does nothing.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class LatestUpdateStrategy : StateStrategy {

    companion object {
        /**
         * Tags must match exactly; only commands with these tags survive beforeApply.
         */
        private val updateTags: HashSet<String> = HashSet(listOf("setFactors",
                                                                 "updateSpinner",
                                                                 "updateBalance",
                                                                 "setCoeff",
                                                                 "setLimits",
                                                                 "setCoefficients"))
    }

    override fun <View : MvpView> afterApply(list: MutableList<ViewCommand<View>>,
                                             viewCommand: ViewCommand<View>,
    ) {
    }

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>,
    ) {
        val listOfUpdateCommand = ArrayList<ViewCommand<View>>()
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val command: ViewCommand<View> = iterator.next()
            if (command.tag in updateTags)
                listOfUpdateCommand.add(command)
        }

        // For example, state [setFactors, X, updateBalance] with incoming Y becomes [Y,
        // setFactors, updateBalance].
        currentState.clear()
        currentState.add(incomingCommand)
        currentState.addAll(listOfUpdateCommand)
    }

}
