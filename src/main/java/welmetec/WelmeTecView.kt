/*
 * Operations a screen must provide: attaching to an activity, title, refresh and blocking
 * indicators, per-position locks, empty state, messages and clearing.
 */
package welmetec

import androidx.appcompat.app.AppCompatActivity

interface WelmeTecView {

    fun attachActivity(activity: AppCompatActivity)

    fun setTitle(title: String)

    fun setRefreshing(refreshing: Boolean)

    fun setItemLocked(position: Int, lock: Boolean)

    fun showPosition(position: Int)

    fun setBlockingVisible(visible: Boolean)

    fun showEmptyState()

    fun showMessage(message: String)

    fun clearAll()
}
