/*
 * Moves between registered states in one of two ways. A forced change simply calls the old state's
 * exit hook and the new state's enter hook. Any other change reports start and finish through a
 * StateChangeListener. It uses the transition the target registered for the current state, or else
 * notifies both states and finishes once both report done.
 */
package com.melvorix.torsaria.features.russianroulette.common

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class StateHelper<EnState> {
    private val states = HashMap<EnState, StateInfo<EnState>>()

    fun addState(state: StateInfo<EnState>): StateHelper<EnState> {
        states[state.state] = state
        return this
    }

    /**
     * A forced change never calls the callback. A state missing from the map is skipped silently.
     */
    fun gotoState(currentState: EnState, targetState: EnState, forcedChange: Boolean, callback: StateChangeListener?) {
        val from = states[currentState]
        val to = states[targetState]
        if (forcedChange) {
            from?.onExit()
            to?.onEnter()
        } else {
            callback?.onStarted()
            val transition = to?.getTransition(currentState)
            // This path hands the transition only the leaving state, and it never calls onExit or
            // onEnter.
            if (transition != null && from != null) {
                transition.applyTransition(from, object : TransitionListener {
                    override fun onTransitionDone() {
                        callback?.onFinished()
                    }
                })
            } else {
                // The count is 2 because the leaving and the entering notification must each
                // report done before onFinished fires.
                val transitionListener = CountingTransitionListener(2, callback)
                from?.notifyLeaving(transitionListener)
                to?.notifyEntering(transitionListener)
            }
        }
    }

    interface StateChangeListener {

        fun onStarted()

        fun onFinished()
    }

    // Reports the change as finished only after `count` transitions have completed.
    private class CountingTransitionListener(count: Int, private val listener: StateChangeListener?) : TransitionListener {
        private val remaining = AtomicInteger(count)

        override fun onTransitionDone() {
            if (remaining.decrementAndGet() <= 0) {
                listener?.onFinished()
            }
        }
    }
}
