/*
 * Routes requests for phone-binding presenters from the phone-binding subcomponent interface to a
 * factory in the viewstate package, handing back its result unchanged.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class PhoneBindingPresenterFactory implements ProfileFragmentInjector.PhoneBindingSubcomponent {
    private final app.viewstate.PhoneBindingPresenterFactory presenterComponent;

    PhoneBindingPresenterFactory(app.viewstate.PhoneBindingPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    /**
     * Creates one adapter and wraps it so the provider's get() returns it every time; the
     * package-private constructor leaves this as the only way in from outside.
     */
    public static javax.inject.Provider<ProfileFragmentInjector.PhoneBindingSubcomponent> createFactory(app.viewstate.PhoneBindingPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new PhoneBindingPresenterFactory(presenterComponent));
    }

    @Override
    public PhoneBindingPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
