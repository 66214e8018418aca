/*
 * Lets an existing full-registration subcomponent be published through createFactory's provider,
 * with presenter creation left entirely to the wrapped object.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.full.FullRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Implements the full registration subcomponent by forwarding to the
 * full registration subcomponent it was built with.
 */
public final class FullRegistrationPresenterFactory implements ProfileFragmentInjector.FullRegistrationSubcomponent {
    /**
     * Typed as the same interface this class implements, so any implementation, including another
     * instance of this class, can be wrapped.
     */
    private final ProfileFragmentInjector.FullRegistrationSubcomponent presenterComponent;

    FullRegistrationPresenterFactory(ProfileFragmentInjector.FullRegistrationSubcomponent presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.FullRegistrationSubcomponent> createFactory(ProfileFragmentInjector.FullRegistrationSubcomponent presenterComponent) {
        // InstanceFactory keeps this one wrapper and returns it on each get(), so every caller
        // shares it.
        return dagger.internal.InstanceFactory.create(new FullRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public FullRegistrationPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
