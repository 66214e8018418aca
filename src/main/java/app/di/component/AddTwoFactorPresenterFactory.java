/*
 * Exposes a two-factor-setup presenter factory through the add-two-factor subcomponent interface,
 * so code that asks the injector for that interface gets presenters built by the delegate from a
 * router.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class AddTwoFactorPresenterFactory implements ProfileFragmentInjector.AddTwoFactorSubcomponent {
    /**
     * Set once in the constructor and never reassigned; a null value is not checked here and would
     * only fail when createPresenter runs.
     */
    private final app.twofactor.di.AddTwoFactorPresenterFactory presenterComponent;

    AddTwoFactorPresenterFactory(app.twofactor.di.AddTwoFactorPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.AddTwoFactorSubcomponent> createFactory(app.twofactor.di.AddTwoFactorPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new AddTwoFactorPresenterFactory(presenterComponent));
    }

    @Override
    public AddTwoFactorPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
