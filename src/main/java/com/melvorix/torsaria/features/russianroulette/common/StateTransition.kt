/*
 * Carries out a change away from the given state and reports completion through the listener.
 */
package com.melvorix.torsaria.features.russianroulette.common

interface StateTransition {
    fun applyTransition(from: StateInfo<*>, listener: TransitionListener)
}
