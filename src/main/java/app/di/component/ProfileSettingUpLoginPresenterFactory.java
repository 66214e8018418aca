/*
 * Adapts the login-setup presenter factory to the ProfileSettingUpLogin subcomponent interface, so
 * the injector can supply an object that turns a router into a presenter.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginPresenter;
import org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ProfileSettingUpLoginPresenterFactory implements ProfileFragmentInjector.ProfileSettingUpLoginSubcomponent {
    /**
     * The delegate's builder is get(router); this class only exposes that call as createPresenter.
     */
    private final ProfileSettingUpLoginPresenter_Factory presenterComponent;

    ProfileSettingUpLoginPresenterFactory(ProfileSettingUpLoginPresenter_Factory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ProfileSettingUpLoginSubcomponent> createFactory(ProfileSettingUpLoginPresenter_Factory presenterComponent) {
        // The wrapped provider returns this adapter on every get(), never a new one.
        return dagger.internal.InstanceFactory.create(new ProfileSettingUpLoginPresenterFactory(presenterComponent));
    }

    @Override
    public ProfileSettingUpLoginPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.get(router);
    }
}
