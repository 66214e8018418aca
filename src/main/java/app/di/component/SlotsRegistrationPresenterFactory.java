/*
 * Adapts the slots-registration presenter factory from the injector package to the
 * slots-registration subcomponent interface, so a provider from createFactory can give out
 * presenters built from a router.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.slots.SlotsRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SlotsRegistrationPresenterFactory implements ProfileFragmentInjector.SlotsRegistrationSubcomponent {
    /**
     * The adapter's only state; the same delegate answers every createPresenter call for the
     * adapter's lifetime.
     */
    private final app.injector.registration.SlotsRegistrationPresenterFactory presenterComponent;

    SlotsRegistrationPresenterFactory(app.injector.registration.SlotsRegistrationPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SlotsRegistrationSubcomponent> createFactory(app.injector.registration.SlotsRegistrationPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SlotsRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public SlotsRegistrationPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
