/*
 * Fits the number-registration presenter factory to the number-registration subcomponent
 * interface: a provider from createFactory holds one adapter, and the adapter passes each router
 * to the factory.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.number.NumberRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NumberRegistrationPresenterFactory implements ProfileFragmentInjector.NumberRegistrationSubcomponent {
    /**
     * Final and set only by the package-private constructor, so one adapter always talks to the
     * same delegate.
     */
    private final registration.NumberRegistrationPresenterFactory presenterComponent;

    NumberRegistrationPresenterFactory(registration.NumberRegistrationPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.NumberRegistrationSubcomponent> createFactory(registration.NumberRegistrationPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new NumberRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public NumberRegistrationPresenter createPresenter(NavigationRouter router) {
        // The delegate's method is getPresenter; this override maps the interface's
        // createPresenter onto it.
        return presenterComponent.getPresenter(router);
    }
}
