/*
 * Lets a view be asked to refresh itself.
 */
package app.ui.contract

interface RefreshView {
    fun refresh()
}
