/*
 * Forwards social-registration presenter requests from the subcomponent interface to the social
 * registration package's factory, and publishes the adapter as a provider through createFactory.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.social.SocialRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SocialRegistrationPresenterFactory implements ProfileFragmentInjector.SocialRegistrationSubcomponent {
    /**
     * Set once by the package-private constructor, so code outside the package can only supply it
     * through createFactory.
     */
    private final app.registration.social.SocialRegistrationPresenterFactory presenterComponent;

    SocialRegistrationPresenterFactory(app.registration.social.SocialRegistrationPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SocialRegistrationSubcomponent> createFactory(app.registration.social.SocialRegistrationPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SocialRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public SocialRegistrationPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
