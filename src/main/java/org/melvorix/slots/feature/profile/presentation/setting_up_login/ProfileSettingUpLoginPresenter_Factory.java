/*
 * Builds ProfileSettingUpLoginPresenter instances from two stored providers plus a router that the
 * caller passes on each request. create wraps the providers. get takes a fresh ErrorHandler and
 * EmailChangeRepository from them and hands all three values to newInstance, which calls the
 * presenter constructor.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.email.EmailChangeRepository;

public final class ProfileSettingUpLoginPresenter_Factory {
    private final Provider<EmailChangeRepository> interactorProvider;
    private final Provider<ErrorHandler> uiUtilsProvider;

    public ProfileSettingUpLoginPresenter_Factory(Provider<ErrorHandler> uiUtilsProvider, Provider<EmailChangeRepository> interactorProvider) {
        this.uiUtilsProvider = uiUtilsProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The arguments are positional: p0 supplies the ErrorHandler and p1 the EmailChangeRepository,
     * matching the constructor.
     */
    public static ProfileSettingUpLoginPresenter_Factory create(Provider<ErrorHandler> p0, Provider<EmailChangeRepository> p1) {
        return new ProfileSettingUpLoginPresenter_Factory(p0, p1);
    }

    public static ProfileSettingUpLoginPresenter newInstance(NavigationRouter router, ErrorHandler uiUtils, EmailChangeRepository interactor) {
        return new ProfileSettingUpLoginPresenter(router, uiUtils, interactor);
    }

    /**
     * Each call asks both providers again, so whether presenters share these objects depends on
     * how the providers are scoped.
     */
    public ProfileSettingUpLoginPresenter get(NavigationRouter router) {
        return newInstance(router, uiUtilsProvider.get(), interactorProvider.get());
    }
}
