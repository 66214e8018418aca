/*
 * Forwards each screen result to the view, locking or unlocking the item whose position equals
 * screenId.
 */
package welmetec

import org.melvorix.ui_common.router.ScreenFlagListener

class WelmeTecRouter(
    private val welmeTecView: WelmeTecView,
) : ScreenFlagListener {

    override fun onScreenResult(screenId: Int, result: Boolean) {
        welmeTecView.setItemLocked(screenId, result)
    }
}
