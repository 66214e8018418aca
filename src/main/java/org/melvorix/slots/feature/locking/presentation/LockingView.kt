/*
 * Declares the callbacks LockingPresenter uses to show, restore or hide the offline message and to
 * report a change in blocking state, on top of WelmeTecView.
 */
package org.melvorix.slots.feature.locking.presentation

import welmetec.WelmeTecView

interface LockingView : WelmeTecView {
    fun hideMessages()

    fun restoreMessage()

    fun updateBlockingState(value: Boolean)

    fun showNoConnection()
}
