/*
 * Callback that receives the WitchBannerFragment which was selected.
 */
package app.provider.cell

import games.witch.ui.WitchBannerFragment

interface Listener {
    fun onSelected(fragment: WitchBannerFragment)
}
