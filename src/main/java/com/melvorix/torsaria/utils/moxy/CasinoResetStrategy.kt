/*
 * Moxy state strategy that, for each incoming command, wipes the stored view state except commands
 * whose tag is in keptTags. The result lists the incoming command first, followed by the kept
 * commands in their previous order.
 */
package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class CasinoResetStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>,
        incomingCommand: ViewCommand<View>
    ) {
        // Kept commands are copied out before clear(), since clear() empties currentState.
        val removesCommands = mutableListOf<ViewCommand<View>>().apply {
            currentState.filterTo(this) { keptTags.contains(it.tag) }
        }
        currentState.run {
            clear()
            // For example, state [A, setFactors, B] with incoming C becomes [C, setFactors].
            add(incomingCommand)
            addAll(removesCommands)
        }
    }

    override fun <View : MvpView> afterApply(list: List<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {}

    companion object {
        /**
         * Tags are compared with each command's tag string.
         */
        private val keptTags = hashSetOf(
            "setFactors",
            "updateSpinner",
            "updateBalance",
            "setCoeff",
            "setLimits",
            "setCoefficients"
        )
    }
}
