/*
 * Two-value state, START or END, passed to the menu and state-view setters.
 */
package org.melvorix.slots.presentation.main

enum class MainStateType {
    START, END
}
