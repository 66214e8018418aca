package contracts

import net.quameren.AppSettingsListener

/**
 * What the screens over the games start activity ask of it: the block dialog (GeoBlockedDialog)
 * retries the start or, finding the country allowed, lets it go on; sign-in changes.
 */
interface ActivityContract : AppSettingsListener {

    /** The country turned out allowed: the checks run again. */
    fun onRefresh()

    override fun onCancel() = onRefresh()

    fun onLoginStateChanged(isLogin: Boolean) {}
}
