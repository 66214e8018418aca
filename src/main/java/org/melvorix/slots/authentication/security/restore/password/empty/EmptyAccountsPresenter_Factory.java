/*
 * Builds EmptyAccountsPresenter objects from token restore data and a router, the smallest set of
 * inputs among the restore presenters here. create stores both providers. get reads the token data
 * first and the router second, matching the parameter order of newInstance.
 */
package org.melvorix.slots.authentication.security.restore.password.empty;

import javax.inject.Provider;

import org.melvorix.slots.di.restore.TokenRestoreData;
import org.melvorix.ui_common.router.OneXRouter;

public final class EmptyAccountsPresenter_Factory implements Provider {
    private final Provider<OneXRouter> routerProvider;
    private final Provider<TokenRestoreData> tokenRestoreDataProvider;

    /**
     * The constructor takes the token data before the router, although the fields list the router
     * first. create and newInstance follow the parameter order.
     */
    public EmptyAccountsPresenter_Factory(final Provider<TokenRestoreData> tokenRestoreDataProvider, final Provider<OneXRouter> routerProvider) {
        this.tokenRestoreDataProvider = tokenRestoreDataProvider;
        this.routerProvider = routerProvider;
    }

    public static EmptyAccountsPresenter_Factory create(final Provider<TokenRestoreData> provider, final Provider<OneXRouter> provider2) {
        return new EmptyAccountsPresenter_Factory(provider, provider2);
    }

    public static EmptyAccountsPresenter newInstance(final TokenRestoreData tokenRestoreData, final OneXRouter oneXRouter) {
        return new EmptyAccountsPresenter(tokenRestoreData, oneXRouter);
    }

    @Override
    public EmptyAccountsPresenter get() {
        return newInstance(this.tokenRestoreDataProvider.get(), this.routerProvider.get());
    }
}
