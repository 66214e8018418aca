/*
 * Wraps a LockingView, which a lazy controller property returns unchanged.
 */
package app.locking

import org.melvorix.slots.feature.locking.presentation.LockingView

class ControllerHolder(controller: LockingView) {
    val controller by lazy {
        controller
    }
}
