/*
 * Builds ChangePasswordPresenter instances: the repository and error handler come from providers
 * that are only resolved when a presenter is built, while the navigation router is handed in by
 * the caller for each presenter.
 */
package org.melvorix.slots.feature.profile.presentation.change_password;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.auth.ProfileChangeRepository;

public final class ChangePasswordPresenter_Factory {
    private final Provider<ProfileChangeRepository> interactorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until createPresenter
     * runs.
     */
    public ChangePasswordPresenter_Factory(Provider<ProfileChangeRepository> daggerProvider, Provider<ErrorHandler> daggerProvider2) {
        this.interactorProvider = daggerProvider;
        this.errorHandlerProvider = daggerProvider2;
    }

    public static ChangePasswordPresenter_Factory create(Provider<ProfileChangeRepository> daggerProvider, Provider<ErrorHandler> daggerProvider2) {
        return new ChangePasswordPresenter_Factory(daggerProvider, daggerProvider2);
    }

    /**
     * Static path that builds a presenter from ready instances, bypassing the providers entirely.
     */
    public static ChangePasswordPresenter newInstance(ProfileChangeRepository authRegistrationInteractor, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new ChangePasswordPresenter(authRegistrationInteractor, navigationRouter, errorHandler);
    }

    public ChangePasswordPresenter createPresenter(NavigationRouter navigationRouter) {
        // get() is called on both providers at every call, and each call returns a new presenter.
        return newInstance(this.interactorProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
