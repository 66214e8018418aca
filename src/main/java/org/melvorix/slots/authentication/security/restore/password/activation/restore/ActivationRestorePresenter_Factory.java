/*
 * Builds ActivationRestorePresenter objects from an activation restore interactor, a log manager,
 * token restore data and a router. create keeps the four providers. get reads one value from each,
 * in constructor order, and passes them to newInstance, which calls the presenter's constructor.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore;

import com.melvorix.onexcore.utils.ILogManager;

import javax.inject.Provider;

import org.melvorix.slots.di.restore.TokenRestoreData;
import org.melvorix.ui_common.router.OneXRouter;

public final class ActivationRestorePresenter_Factory implements Provider {
    private final Provider<ActivationRestoreInteractor> interactorProvider;
    private final Provider<ILogManager> logManagerProvider;
    /**
     * Token restore data is not used by the email presenter. It is also taken by the additional
     * information and empty accounts presenters.
     */
    private final Provider<TokenRestoreData> tokenRestoreDataProvider;
    private final Provider<OneXRouter> routerProvider;

    public ActivationRestorePresenter_Factory(final Provider<ActivationRestoreInteractor> interactorProvider, final Provider<ILogManager> logManagerProvider, final Provider<TokenRestoreData> tokenRestoreDataProvider, final Provider<OneXRouter> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.logManagerProvider = logManagerProvider;
        this.tokenRestoreDataProvider = tokenRestoreDataProvider;
        this.routerProvider = routerProvider;
    }

    public static ActivationRestorePresenter_Factory create(final Provider<ActivationRestoreInteractor> provider, final Provider<ILogManager> provider2, final Provider<TokenRestoreData> provider3, final Provider<OneXRouter> provider4) {
        return new ActivationRestorePresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static ActivationRestorePresenter newInstance(final ActivationRestoreInteractor activationRestoreInteractor, final ILogManager logManager, final TokenRestoreData tokenRestoreData, final OneXRouter oneXRouter) {
        return new ActivationRestorePresenter(activationRestoreInteractor, logManager, tokenRestoreData, oneXRouter);
    }

    @Override
    public ActivationRestorePresenter get() {
        // A new presenter is made on each call. Whether its four inputs are new as well depends on
        // how those providers are scoped.
        return newInstance(this.interactorProvider.get(), this.logManagerProvider.get(), this.tokenRestoreDataProvider.get(), this.routerProvider.get());
    }
}
