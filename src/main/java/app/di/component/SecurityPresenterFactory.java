/*
 * Makes the security presenter factory available as the security subcomponent: createFactory wraps
 * a new adapter in a provider, and createPresenter hands its router to the factory.
 */
package app.di.component;

import org.melvorix.slots.feature.account.security.presentation.SecurityPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SecurityPresenterFactory implements ProfileFragmentInjector.SecuritySubcomponent {
    /**
     * Fully qualified because it has the same simple name as this class; it comes from the
     * security presentation package.
     */
    private final org.melvorix.slots.feature.account.security.presentation.SecurityPresenterFactory presenterComponent;

    SecurityPresenterFactory(org.melvorix.slots.feature.account.security.presentation.SecurityPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SecuritySubcomponent> createFactory(org.melvorix.slots.feature.account.security.presentation.SecurityPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SecurityPresenterFactory(presenterComponent));
    }

    @Override
    public SecurityPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
