/*
 * Builds ElmeVikPresenter objects from an interactor provider and a router provider. Each get()
 * reads both, interactor first, and passes them to newInstance(). The interactor provider can be
 * an ElmeVikInteractor_Factory, so each presenter may get a freshly built interactor.
 */
package org.melvorix.slots.account.security.elmevik;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class ElmeVikPresenter_Factory implements Provider {
    private final Provider<ElmeVikInteractor> elmeVikInteractorProvider;
    private final Provider<OneXRouter> oneXRouterProvider;

    public ElmeVikPresenter_Factory(Provider<ElmeVikInteractor> provider, Provider<OneXRouter> provider2) {
        this.elmeVikInteractorProvider = provider;
        this.oneXRouterProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ElmeVikPresenter get() {
        return newInstance(this.elmeVikInteractorProvider.get(), this.oneXRouterProvider.get());
    }

    public static ElmeVikPresenter_Factory create(Provider<ElmeVikInteractor> provider, Provider<OneXRouter> provider2) {
        return new ElmeVikPresenter_Factory(provider, provider2);
    }

    /**
     * The argument order, interactor then router, must match ElmeVikPresenter's constructor.
     */
    public static ElmeVikPresenter newInstance(ElmeVikInteractor elmeVikInteractor, OneXRouter oneXRouter) {
        return new ElmeVikPresenter(elmeVikInteractor, oneXRouter);
    }
}
