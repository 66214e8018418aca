/*
 * Supplies registration-wrapper presenters through the subcomponent interface of that name by
 * delegating to the wrappers package's presenter factory; createFactory turns one adapter into a
 * provider for the injector.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RegistrationWrapperPresenterFactory implements ProfileFragmentInjector.RegistrationWrapperSubcomponent {
    /**
     * Fully qualified since it shares this class's simple name; it lives in the wrappers
     * presentation package.
     */
    private final org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenterFactory presenterComponent;

    RegistrationWrapperPresenterFactory(org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.RegistrationWrapperSubcomponent> createFactory(org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new RegistrationWrapperPresenterFactory(presenterComponent));
    }

    @Override
    public RegistrationWrapperPresenter createPresenter(NavigationRouter router) {
        // The delegate's method here is createWithRouter, so the override maps the interface call
        // onto it with the router unchanged.
        return presenterComponent.createWithRouter(router);
    }
}
