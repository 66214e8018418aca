/*
 * Callback contract through which an implementer is told which MainStateType to show.
 */
package org.melvorix.slots.presentation.main

interface MainStateListener {
    fun setStateView(stateEnum: MainStateType)
}
