/*
 * Serves settings presenters through the settings subcomponent interface by forwarding each router
 * to the settings presenter factory from the injection package.
 */
package app.di.component;

import org.melvorix.slots.feature.account.settings.presentation.SettingsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SettingsPresenterFactory implements ProfileFragmentInjector.SettingsSubcomponent {
    private final app.settings.injection.SettingsPresenterFactory presenterComponent;

    SettingsPresenterFactory(app.settings.injection.SettingsPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SettingsSubcomponent> createFactory(app.settings.injection.SettingsPresenterFactory presenterComponent) {
        // The provider holds this single adapter and returns it on each get().
        return dagger.internal.InstanceFactory.create(new SettingsPresenterFactory(presenterComponent));
    }

    @Override
    public SettingsPresenter createPresenter(NavigationRouter router) {
        // No extra work or checks are done between the call and the delegate.
        return presenterComponent.createPresenter(router);
    }
}
