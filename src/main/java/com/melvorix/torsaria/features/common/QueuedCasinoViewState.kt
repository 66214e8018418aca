package com.melvorix.torsaria.features.common

import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The commands of QueuedCasinoView: those of the views it extends (BonusesViewState) and the
 * queue position, for the view states of the queued casino games.
 */
abstract class QueuedCasinoViewState<V : QueuedCasinoView> : BonusesViewState<V>(), QueuedCasinoView {

    override fun showQueuePosition(position: Int) = dispatch(ShowQueuePositionCommand(position))

    inner class ShowQueuePositionCommand(val position: Int) :
        ViewCommand<V>("showQueuePosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) = view.showQueuePosition(position)
    }
}
