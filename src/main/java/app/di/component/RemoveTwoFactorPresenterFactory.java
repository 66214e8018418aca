/*
 * Exposes the two-factor-removal presenter factory as the remove-two-factor subcomponent,
 * forwarding each router to it and returning its presenter unchanged.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RemoveTwoFactorPresenterFactory implements ProfileFragmentInjector.RemoveTwoFactorSubcomponent {
    private final app.twofactor.di.RemoveTwoFactorPresenterFactory presenterComponent;

    RemoveTwoFactorPresenterFactory(app.twofactor.di.RemoveTwoFactorPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.RemoveTwoFactorSubcomponent> createFactory(app.twofactor.di.RemoveTwoFactorPresenterFactory presenterComponent) {
        // InstanceFactory holds the new adapter and returns that same object from every get(), so
        // one delegate serves all callers.
        return dagger.internal.InstanceFactory.create(new RemoveTwoFactorPresenterFactory(presenterComponent));
    }

    @Override
    public RemoveTwoFactorPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
