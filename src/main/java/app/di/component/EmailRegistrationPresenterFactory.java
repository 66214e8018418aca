/*
 * Connects the email-registration subcomponent interface to the registration package's presenter
 * factory, so the injector can give out a provider whose object turns a router into an
 * email-registration presenter.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.email.EmailRegistrationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class EmailRegistrationPresenterFactory implements ProfileFragmentInjector.EmailRegistrationSubcomponent {
    private final app.di.registration.EmailRegistrationPresenterFactory presenterComponent;

    EmailRegistrationPresenterFactory(app.di.registration.EmailRegistrationPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.EmailRegistrationSubcomponent> createFactory(app.di.registration.EmailRegistrationPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new EmailRegistrationPresenterFactory(presenterComponent));
    }

    @Override
    public EmailRegistrationPresenter createPresenter(NavigationRouter router) {
        // Nothing is checked or changed on the way; the delegate alone decides what presenter
        // comes back for this router.
        return presenterComponent.createPresenter(router);
    }
}
