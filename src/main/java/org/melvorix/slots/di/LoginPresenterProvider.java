/*
 * Lets the component build a LoginPresenter for a NavigationRouter known only at run time.
 * DiComponent.LoginPresenterInjector.createPresenter delegates to
 * LoginPresenterFactory.createWithRouter, and create places one adapter in a Dagger
 * InstanceFactory.
 */
package org.melvorix.slots.di;

import javax.inject.Provider;
import org.melvorix.slots.feature.authentication.login.presentation.LoginPresenter;
import org.melvorix.slots.feature.authentication.login.presentation.LoginPresenterFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class LoginPresenterProvider implements DiComponent.LoginPresenterInjector {
    private final LoginPresenterFactory loginDependency;

    LoginPresenterProvider(LoginPresenterFactory loginPresenterFactory) {
        this.loginDependency = loginPresenterFactory;
    }

    public static Provider<DiComponent.LoginPresenterInjector> create(LoginPresenterFactory loginPresenterFactory) {
        // InstanceFactory returns this same adapter from every get.
        return dagger.internal.InstanceFactory.create(new LoginPresenterProvider(loginPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.LoginPresenterInjector
    public LoginPresenter createPresenter(NavigationRouter navigationRouter) {
        // The factory's method here is createWithRouter, not get; the router is passed unchanged.
        return this.loginDependency.createWithRouter(navigationRouter);
    }
}
