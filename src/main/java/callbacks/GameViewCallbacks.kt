/*
 * Callbacks a game view implements to leave its loading state for an error or an empty result.
 */
package callbacks

interface GameViewCallbacks {
    fun hideProgress()
    fun showError()
    fun showEmpty()
}
