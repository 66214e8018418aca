/*
 * Dagger subcomponent that injects AddWalletFragment, with the currency list from
 * WalletCurrenciesModule available under WalletCurrenciesScope.
 */
package org.melvorix.slots.di.wallet

import dagger.Subcomponent
import org.melvorix.slots.wallet.ui.AddWalletFragment

@WalletCurrenciesScope
@Subcomponent(modules = [WalletCurrenciesModule::class])
interface WalletCurrenciesComponent {

    fun injectAddWallet(addWalletFragment: AddWalletFragment)
}
