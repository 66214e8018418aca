/*
 * Provides one-click-registration presenters by forwarding each router to an imported
 * RegistrationPresenterFactory; createFactory wraps a new adapter in a provider for the injector.
 */
package app.di.component;

import oneclick.RegistrationPresenterFactory;
import org.melvorix.slots.feature.authentication.registration.presentation.oneclick.OneClickRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class OneClickRegistrationPresenterFactory implements ProfileFragmentInjector.OneClickRegistrationSubcomponent {
    /**
     * Assigned once in the constructor; because it is final, every presenter this adapter returns
     * comes from the same delegate.
     */
    private final RegistrationPresenterFactory presenterComponent;

    OneClickRegistrationPresenterFactory(RegistrationPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.OneClickRegistrationSubcomponent> createFactory(RegistrationPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new OneClickRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public OneClickRegistrationPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
