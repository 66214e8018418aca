/*
 * Callback that a state or transition invokes once its part of a change is done.
 */
package com.melvorix.torsaria.features.russianroulette.common

interface TransitionListener {
    fun onTransitionDone();
}
