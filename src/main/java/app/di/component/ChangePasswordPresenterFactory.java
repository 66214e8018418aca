/*
 * Lets the change-password presenter factory stand in for the change-password subcomponent
 * interface: createFactory wraps a new adapter in a provider, and each createPresenter call
 * forwards its router to the factory.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordPresenter;
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ChangePasswordPresenterFactory implements ProfileFragmentInjector.ChangePasswordSubcomponent {
    /**
     * Delegate whose createPresenter(router) does the real construction; this class adds no state
     * of its own.
     */
    private final ChangePasswordPresenter_Factory presenterComponent;

    ChangePasswordPresenterFactory(ChangePasswordPresenter_Factory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ChangePasswordSubcomponent> createFactory(ChangePasswordPresenter_Factory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new ChangePasswordPresenterFactory(presenterComponent));
    }

    @Override
    public ChangePasswordPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
