/*
 * Implements the phone-change subcomponent by delegating presenter creation to the phone-change
 * factory from the profile2 injection package, and offers createFactory to publish that adapter as
 * a provider.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class PhoneChangePresenterFactory implements ProfileFragmentInjector.PhoneChangeSubcomponent {
    private final app.di.profile2.PhoneChangePresenterFactory presenterComponent;

    PhoneChangePresenterFactory(app.di.profile2.PhoneChangePresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.PhoneChangeSubcomponent> createFactory(app.di.profile2.PhoneChangePresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new PhoneChangePresenterFactory(presenterComponent));
    }

    @Override
    public PhoneChangePresenter createPresenter(NavigationRouter router) {
        // Pure pass-through: the router goes in unchanged and the delegate's presenter comes out
        // unchanged.
        return presenterComponent.createPresenter(router);
    }
}
