/*
 * Creates PasswordRestorePresenter objects from three providers: a data store, a user manager and
 * a router. Two interactors are also passed in, and they come from the application component
 * rather than from this factory's providers. get reads one value from each provider and hands them
 * to newInstance.
 */
package org.melvorix.slots.authentication.security.restore.password;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;
import org.melvorix.ui_common.router.OneXRouter;

public final class PasswordRestorePresenter_Factory implements Provider {
    private final Provider<OneXRouter> routerProvider;
    private final Provider<PasswordRestoreDataStore> dataStoreProvider;
    private final Provider<UserManager> userManagerProvider;

    public PasswordRestorePresenter_Factory(final Provider<PasswordRestoreDataStore> dataStoreProvider, final Provider<UserManager> userManagerProvider, final Provider<OneXRouter> routerProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.userManagerProvider = userManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static PasswordRestorePresenter_Factory create(final Provider<PasswordRestoreDataStore> provider, final Provider<UserManager> provider2, final Provider<OneXRouter> provider3) {
        return new PasswordRestorePresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Each call looks up the application component through ApplicationLoader's singleton instance.
     * The application instance must therefore be set before any presenter is built. Both
     * interactors are requested from that component on every call.
     */
    public static PasswordRestorePresenter newInstance(final PasswordRestoreDataStore passwordRestoreDataStore, final UserManager userManager, final OneXRouter oneXRouter) {
        // The user and profile interactors are the application graph's (as DaggerProfileComponent
        // reads its logout injector's dependencies), so the three-provider callers stay.
        org.melvorix.slots.di.AppComponent app = org.melvorix.slots.presentation.application.ApplicationLoader.Companion.getInstance().getAppComponent();
        // The presenter takes five arguments, with the two interactors between the user manager
        // and the router. Its constructor order therefore differs from this factory's
        // three-argument order.
        return new PasswordRestorePresenter(passwordRestoreDataStore, userManager, app.appUserInteractor(), app.appProfileInteractor(), oneXRouter);
    }

    @Override
    public PasswordRestorePresenter get() {
        return newInstance(this.dataStoreProvider.get(), this.userManagerProvider.get(), this.routerProvider.get());
    }
}
