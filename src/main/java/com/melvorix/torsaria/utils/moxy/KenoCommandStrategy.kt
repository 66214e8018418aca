package com.melvorix.torsaria.utils.moxy

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class KenoCommandStrategy : StateStrategy {

    override fun <View : MvpView> afterApply(
        list: MutableList<ViewCommand<View>>?,
        command: ViewCommand<View>?
    ) {
        // do nothing
    }

    /**
     * All parameters are nullable; removal runs only for the two Keno commands that use this
     * strategy, and other commands are simply appended.
     */
    override fun <View : MvpView> beforeApply(
        list: MutableList<ViewCommand<View>>?,
        command: ViewCommand<View>?
    ) {
        // Each of the two commands that use this strategy replaces the other in the view state
        if (command != null) {
            list?.removeAll { it.strategyType == KenoCommandStrategy::class.java && it.tag != command.tag }
        }
        // A null list or null command leaves the state untouched.
        if (command != null && list != null) {
            list.add(command)
        }
    }
}
