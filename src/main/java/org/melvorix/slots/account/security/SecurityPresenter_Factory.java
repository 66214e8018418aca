/*
 * Builds SecurityPresenter objects from four providers: router, user manager, security interactor
 * and wait-dialog manager. create() wraps them, and each get() reads all four in that order before
 * calling newInstance(). The interactor provider can be a SecurityInteractor_Factory, which itself
 * reads a user manager. Whether the presenter and its interactor then share one user manager
 * depends on how that provider is scoped.
 */
package org.melvorix.slots.account.security;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class SecurityPresenter_Factory implements Provider {
    private final Provider<OneXRouter> oneXRouterProvider;
    private final Provider<SecurityInteractor> securityInteractorProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;

    /**
     * The constructor order, router, user manager, interactor, wait-dialog manager, differs from
     * the field order. Providers passed to create() must follow the constructor order.
     */
    public SecurityPresenter_Factory(Provider<OneXRouter> provider, Provider<UserManager> provider2, Provider<SecurityInteractor> provider3, Provider<WaitDialogManager> provider4) {
        this.oneXRouterProvider = provider;
        this.userManagerProvider = provider2;
        this.securityInteractorProvider = provider3;
        this.waitDialogManagerProvider = provider4;
    }

    /**
     * Calling get() twice reads every provider again and returns two separate presenters.
     */
    @Override // javax.inject.Provider
    public SecurityPresenter get() {
        return newInstance(this.oneXRouterProvider.get(), this.userManagerProvider.get(), this.securityInteractorProvider.get(), this.waitDialogManagerProvider.get());
    }

    public static SecurityPresenter_Factory create(Provider<OneXRouter> provider, Provider<UserManager> provider2, Provider<SecurityInteractor> provider3, Provider<WaitDialogManager> provider4) {
        return new SecurityPresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static SecurityPresenter newInstance(OneXRouter oneXRouter, UserManager userManager, SecurityInteractor securityInteractor, WaitDialogManager waitDialogManager) {
        return new SecurityPresenter(oneXRouter, userManager, securityInteractor, waitDialogManager);
    }
}
