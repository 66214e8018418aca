package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import currency.model.Currency
import org.melvorix.slots.feature.wallet.presentation.fragments.AddWalletFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The new-wallet screen with the currencies a wallet may still be opened in (the older wallet
 * screen's route), over the fragment navigation.AppScreens.AddWalletScreen opens.
 */
class ChooseCurrencyScreen(private val currencies: List<Currency>) : OneXScreen() {
    override fun getFragment(): Fragment = AddWalletFragment(currencies)

    override fun requiresAuth() = true
}
