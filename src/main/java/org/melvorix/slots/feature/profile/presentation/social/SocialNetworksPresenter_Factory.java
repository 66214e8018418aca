/*
 * Produces SocialNetworksPresenter objects from three stored providers and a router passed by the
 * caller. get resolves each provider once per call and passes the results, together with the
 * router, to newInstance, which calls the presenter constructor.
 */
package org.melvorix.slots.feature.profile.presentation.social;


import app.config6.ConfigProvider;
import app.models.di.SocialsInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SocialNetworksPresenter_Factory {
    private final Provider<ConfigProvider> socialProvider;
    private final Provider<SocialsInteractor> messengerProvider;
    private final Provider<ErrorHandler> uiUtilsProvider;

    public SocialNetworksPresenter_Factory(Provider<SocialsInteractor> messengerProvider, Provider<ConfigProvider> socialProvider, Provider<ErrorHandler> uiUtilsProvider) {
        this.messengerProvider = messengerProvider;
        this.socialProvider = socialProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    /**
     * p0, p1 and p2 map to the SocialsInteractor, ConfigProvider and ErrorHandler providers, in
     * constructor order.
     */
    public static SocialNetworksPresenter_Factory create(Provider<SocialsInteractor> p0, Provider<ConfigProvider> p1, Provider<ErrorHandler> p2) {
        return new SocialNetworksPresenter_Factory(p0, p1, p2);
    }

    /**
     * The router sits third, between the ConfigProvider and the ErrorHandler; it is not one of the
     * stored providers.
     */
    public static SocialNetworksPresenter newInstance(SocialsInteractor messenger, ConfigProvider social, NavigationRouter router, ErrorHandler uiUtils) {
        return new SocialNetworksPresenter(messenger, social, router, uiUtils);
    }

    public SocialNetworksPresenter get(NavigationRouter router) {
        return newInstance(messengerProvider.get(), socialProvider.get(), router, uiUtilsProvider.get());
    }
}
