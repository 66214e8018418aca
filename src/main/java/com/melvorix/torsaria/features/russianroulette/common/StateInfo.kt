/*
 * Describes one state through three sets of members. Hooks run on forced entry and exit.
 * Notifications serve unforced changes and by default report done at once. A table of transitions
 * is keyed by the previous state. Subclasses fill that table in configure, which runs lazily on
 * the first getTransition call. A later addTransition for the same previous state replaces the
 * earlier one.
 */
package com.melvorix.torsaria.features.russianroulette.common

import java.util.HashMap

abstract class StateInfo<EnState>(val state: EnState) {
    private val transitions: Map<EnState, StateTransition> by lazy {
        val builder = Builder()
        this.configure(builder)
        builder.build()
    }

    fun getTransition(from: EnState): StateTransition? {
        return transitions[from]
    }

    protected open fun configure(builder:Builder) {}
    ;

    open fun notifyEntering(listener: TransitionListener) {
        listener.onTransitionDone()
    }

    open fun onEnter() {}


    open fun notifyLeaving(listener: TransitionListener) {
        listener.onTransitionDone()
    }

    open fun onExit() {}

    inner class Builder {
        private val transitions = HashMap<EnState, StateTransition>()
        fun addTransition(from: EnState, transition: StateTransition): Builder {
            transitions[from] = transition
            return this
        }
        fun build(): Map<EnState, StateTransition> {
            return transitions
        }
    }}
