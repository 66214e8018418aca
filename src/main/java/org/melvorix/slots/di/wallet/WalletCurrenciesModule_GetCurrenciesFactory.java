/*
 * Wraps WalletCurrenciesModule's currency list in a Provider so the add-wallet presenter factory
 * can request it; get re-invokes the module through provideCurrencies each time and fails on null.
 */
package org.melvorix.slots.di.wallet;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.onexdatabase.entity.Currency;

public final class WalletCurrenciesModule_GetCurrenciesFactory implements Provider<List<Currency>> {
    private final WalletCurrenciesModule walletCurrenciesModule;

    public WalletCurrenciesModule_GetCurrenciesFactory(WalletCurrenciesModule walletCurrenciesModule) {
        this.walletCurrenciesModule = walletCurrenciesModule;
    }

    public static WalletCurrenciesModule_GetCurrenciesFactory create(WalletCurrenciesModule walletCurrenciesModule) {
        return new WalletCurrenciesModule_GetCurrenciesFactory(walletCurrenciesModule);
    }

    /**
     * Returns the list the module hands back, with no copy made here; an empty list passes and
     * only null is rejected.
     */
    public static List<Currency> provideCurrencies(WalletCurrenciesModule walletCurrenciesModule) {
        List<Currency> currencies = walletCurrenciesModule.provideCurrencies();
        // A null list throws NullPointerException with this message before the presenter can
        // receive it.
        Preconditions.checkNotNull(currencies, "Cannot return null from a non-@Nullable @Provides method");
        return currencies;
    }

    @Override // javax.inject.Provider
    public List<Currency> get() {
        return provideCurrencies(this.walletCurrenciesModule);
    }
}
