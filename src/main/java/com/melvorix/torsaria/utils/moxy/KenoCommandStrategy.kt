package com.melvorix.torsaria.utils.moxy

import com.melvorix.torsaria.features.keno.`KenoView$$State`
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
     * All parameters are nullable; removal runs only for the two Keno command types, and other
     * commands are simply appended.
     */
    override fun <View : MvpView> beforeApply(
        list: MutableList<ViewCommand<View>>?,
        command: ViewCommand<View>?
    ) {
        // Each of the two commands replaces the other in the view state
        when (command) {
            is `KenoView$$State`.EnableCommand -> list?.removeAll { it is `KenoView$$State`.DisableCommand }
            is `KenoView$$State`.DisableCommand -> list?.removeAll { it is `KenoView$$State`.EnableCommand }
        }
        // A null list or null command leaves the state untouched.
        if (command != null && list != null) {
            list.add(command)
        }
    }
}
