package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.wallet.ui.WalletFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The wallets of the signed-in user, opened from the old profile's active wallet card: the older
 * wallet.ui.WalletFragment, as navigation.AppScreens.WalletScreen opens the newer one (sign-in
 * required).
 */
class ActiveWalletScreen : OneXScreen() {

    override fun getFragment(): Fragment = WalletFragment()

    override fun requiresAuth() = true
}
