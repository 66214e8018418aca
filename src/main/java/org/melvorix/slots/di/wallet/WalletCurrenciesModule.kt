/*
 * Provides the currency list given at construction, and since the list has no default, the module
 * must be built with one.
 */
package org.melvorix.slots.di.wallet

import dagger.Module
import dagger.Provides
import org.melvorix.onexdatabase.entity.Currency

@Module
class WalletCurrenciesModule(private val currencies: List<Currency>) {

    @WalletCurrenciesScope
    @Provides
    fun provideCurrencies(): List<Currency> = currencies

}
