/*
 * Serves email-binding presenters through the email-binding subcomponent interface by delegating
 * to a factory from another package, which does all construction.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class EmailBindingPresenterFactory implements ProfileFragmentInjector.EmailBindingSubcomponent {
    private final app.lanmeno.view.EmailBindingPresenterFactory presenterComponent;

    EmailBindingPresenterFactory(app.lanmeno.view.EmailBindingPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.EmailBindingSubcomponent> createFactory(app.lanmeno.view.EmailBindingPresenterFactory presenterComponent) {
        // Only way to get an instance from outside the package, since the constructor is
        // package-private; the returned provider always yields this one instance.
        return dagger.internal.InstanceFactory.create(new EmailBindingPresenterFactory(presenterComponent));
    }

    @Override
    public EmailBindingPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
