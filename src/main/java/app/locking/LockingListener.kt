/*
 * Callback contract through which a LockingViewImpl is bound as the view.
 */
package app.locking

import org.melvorix.slots.feature.locking.presentation.LockingViewImpl

interface LockingListener {
    fun bindView(activity: LockingViewImpl)
}
