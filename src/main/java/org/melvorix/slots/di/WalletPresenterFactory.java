/*
 * Adapts a WalletPresenter-building object to DiComponent's injector interface. create wraps one
 * adapter in a Provider, and createPresenter forwards the router to the delegate.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class WalletPresenterFactory implements DiComponent.WalletPresenterInjector {
    private final app.di.wallet.WalletPresenterFactory presenterDependency;

    WalletPresenterFactory(app.di.wallet.WalletPresenterFactory walletPresenterFactory) {
        presenterDependency = walletPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.WalletPresenterInjector> create(app.di.wallet.WalletPresenterFactory presenterDependency) {
        // The Provider hands out this same adapter every time.
        return dagger.internal.InstanceFactory.create(new WalletPresenterFactory(presenterDependency));
    }

    @Override
    public WalletPresenter createPresenter(NavigationRouter navigationRouter) {
        // The presenter comes straight from the delegate, unchecked for null.
        return presenterDependency.createPresenter(navigationRouter);
    }
}
