/*
 * Builds SettingsPresenter objects from five providers: user manager, settings interactor, bonuses
 * interactor, wait-dialog manager and router. create() only wraps them, and each get() reads all
 * five in that order and calls newInstance(). The settings-interactor provider can be a
 * SettingsInteractor_Factory, which in turn reads profile-change and app-updater repositories. A
 * single get() can therefore build a chain of objects, depending on how each provider is scoped.
 */
package org.melvorix.slots.account.settings;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.settings.interactor.SettingsInteractor;
import app.bonuses.BonusesInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class SettingsPresenter_Factory implements Provider {
    /**
     * Supplies the BonusesInteractor from the app.bonuses package, the only dependency here that
     * is imported from outside the account and core packages.
     */
    private final Provider<BonusesInteractor> bonusesInteractorProvider;
    private final Provider<OneXRouter> oneXRouterProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;

    /**
     * The constructor order differs from the alphabetical field order: user manager, settings
     * interactor, bonuses interactor, wait-dialog manager, then router. create() callers must pass
     * providers in this order.
     */
    public SettingsPresenter_Factory(Provider<UserManager> provider, Provider<SettingsInteractor> provider2, Provider<BonusesInteractor> provider3, Provider<WaitDialogManager> provider4, Provider<OneXRouter> provider5) {
        this.userManagerProvider = provider;
        this.settingsInteractorProvider = provider2;
        this.bonusesInteractorProvider = provider3;
        this.waitDialogManagerProvider = provider4;
        this.oneXRouterProvider = provider5;
    }

    @Override // javax.inject.Provider
    public SettingsPresenter get() {
        return newInstance(this.userManagerProvider.get(), this.settingsInteractorProvider.get(), this.bonusesInteractorProvider.get(), this.waitDialogManagerProvider.get(), this.oneXRouterProvider.get());
    }

    public static SettingsPresenter_Factory create(Provider<UserManager> provider, Provider<SettingsInteractor> provider2, Provider<BonusesInteractor> provider3, Provider<WaitDialogManager> provider4, Provider<OneXRouter> provider5) {
        return new SettingsPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The five arguments go to the SettingsPresenter constructor unchanged and in the same order,
     * so a change to that constructor's parameters must be mirrored here.
     */
    public static SettingsPresenter newInstance(UserManager userManager, SettingsInteractor settingsInteractor, BonusesInteractor bonusesInteractor, WaitDialogManager waitDialogManager, OneXRouter oneXRouter) {
        return new SettingsPresenter(userManager, settingsInteractor, bonusesInteractor, waitDialogManager, oneXRouter);
    }
}
